/*
 * Guards the gender screen's continue button. Until one of the two gender options is checked it
 * only shows a toast. After that, the page string picks the next screen, matching the "guide" and
 * "wallpaper" values that GuideOpenListener and WallpaperOpenListener put in the WHERE extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Lanlefen.Gachanoxappsxzipo.Activities.GenderSelect;
import com.Lanlefen.Gachanoxappsxzipo.Activities.Guide.GuideList;
import com.Lanlefen.Gachanoxappsxzipo.Activities.Wallpaper.WallpaperList;

public final class GenderNavigationListener implements View.OnClickListener {
    public final String page;
    public final GenderSelect activity;

    @Override
    public final void onClick(View view) {
        GenderSelect genderSelect = this.activity;
        String page = this.page;
        // Either option being checked is enough to go on, and the chosen gender is not passed to
        // the next screen.
        if (!genderSelect.binding.maleOption.isChecked() && !genderSelect.binding.femaleOption.isChecked()) {
            Toast.makeText(genderSelect, "Please Select Your Gender", Toast.LENGTH_SHORT).show();
        } else if (page.equals("guide")) {
            genderSelect.launchActivity(genderSelect, new Intent(genderSelect, GuideList.class));
        } else if (page.equals("wallpaper")) {
            // A selection with any other page value does nothing.
            genderSelect.launchActivity(genderSelect, new Intent(genderSelect, WallpaperList.class));
        }
    }

    public GenderNavigationListener(GenderSelect genderSelect, String page) {
        this.activity = genderSelect;
        this.page = page;
    }
}
