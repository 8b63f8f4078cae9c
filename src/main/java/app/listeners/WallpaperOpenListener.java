/*
 * Opens the gender selection screen from the main menu with WHERE set to "wallpaper".
 * GenderNavigationListener matches that value and moves on to WallpaperList once a gender option
 * is checked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.GenderSelect;
import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;

import java.util.Objects;

public final class WallpaperOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity, GenderSelect.class);
        // The value must match the "wallpaper" string GenderNavigationListener compares against,
        // or a gender selection leads nowhere.
        intent.putExtra("WHERE", "wallpaper");
        mainActivity.launchActivity(mainActivity, intent);
    }

    public WallpaperOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
