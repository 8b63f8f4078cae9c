/*
 * Launches the updated app named in the config's update section, using the launch intent
 * PackageManager returns for that package name. MyData.mainResponse must already hold the config
 * when the button is clicked.
 */
package app.listeners;

import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.AppUpdate;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;

public final class OpenUpdatedAppListener implements View.OnClickListener {
    public final AppUpdate activity;

    @Override
    public final void onClick(View view) {
        AppUpdate appUpdate = this.activity;
        appUpdate.startActivity(appUpdate.getPackageManager().getLaunchIntentForPackage(MyData.mainResponse.getUpdadteApp().getPackageName()));
    }

    public OpenUpdatedAppListener(AppUpdate appUpdate) {
        this.activity = appUpdate;
    }
}
