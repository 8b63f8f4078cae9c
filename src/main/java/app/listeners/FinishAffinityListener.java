/*
 * Closes the main activity together with every activity below it in the same task, through
 * finishAffinity, so the app's whole visible stack ends on one click.
 */
package app.listeners;

import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;

public final class FinishAffinityListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.finishAffinity();
    }

    public FinishAffinityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
