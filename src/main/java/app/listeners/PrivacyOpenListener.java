/*
 * Opens the privacy policy screen from the main menu through MainActivity.launchActivity. The
 * activity is passed both as the caller and as the intent's context, the same way the guide and
 * wallpaper buttons do it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;
import com.Lanlefen.Gachanoxappsxzipo.Activities.PrivacyView;

import java.util.Objects;

public final class PrivacyOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.launchActivity(mainActivity, new Intent(mainActivity, PrivacyView.class));
    }

    public PrivacyOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
