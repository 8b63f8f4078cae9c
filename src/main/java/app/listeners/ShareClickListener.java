/*
 * Builds a plain-text ACTION_SEND intent whose text is the store address followed by the
 * activity's package name, read at click time, and starts it from that activity; no chooser is
 * wrapped around it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Try this app: https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
        mainActivity.startActivity(intent);
    }

    public ShareClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
