/*
 * Decides where the splash start button leads once the config is loaded. The AppUpdate screen
 * opens only when the update section's showUpdate is true and the update package has no launch
 * intent (pendingUpdate is null). Every other case opens MainActivity through
 * SplashActivity.openActivity: a null flag, a false flag, or an update package that can already be
 * launched.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.AppUpdate;
import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;
import com.Lanlefen.Gachanoxappsxzipo.Activities.SplashActivity;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;

import java.util.Objects;

public final class SplashContinueListener implements View.OnClickListener {
    public final SplashConfigCallback holder;

    @Override
    public final void onClick(View view) {
        SplashConfigCallback splashConfigCallback = this.holder;
        Objects.requireNonNull(splashConfigCallback);
        // getShowUpdate returns a Boolean that may be null, and this check keeps the unboxing in
        // the next if from throwing.
        if (MyData.mainResponse.getUpdadteApp().getShowUpdate() != null) {
            if (MyData.mainResponse.getUpdadteApp().getShowUpdate()) {
                SplashActivity splashActivity = splashConfigCallback.activity;
                // A non-null pendingUpdate means the update package can already be launched, so
                // the user continues to the main screen.
                if (splashActivity.pendingUpdate == null) {
                    // Example: showUpdate true and the package absent lead here. AppUpdate opens
                    // with a plain startActivity instead of going through openActivity.
                    splashActivity.startActivity(new Intent(splashConfigCallback.activity, AppUpdate.class));
                } else {
                    Intent intent = new Intent(splashConfigCallback.activity, MainActivity.class);
                    SplashActivity source = splashConfigCallback.activity;
                    SplashActivity.openActivity(source, source, intent);
                }
            } else {
                Intent intent = new Intent(splashConfigCallback.activity, MainActivity.class);
                SplashActivity splashActivity = splashConfigCallback.activity;
                SplashActivity.openActivity(splashActivity, splashActivity, intent);
            }
        } else {
            Intent intent = new Intent(splashConfigCallback.activity, MainActivity.class);
            SplashActivity splashActivity = splashConfigCallback.activity;
            SplashActivity.openActivity(splashActivity, splashActivity, intent);
        }
    }

    public SplashContinueListener(SplashConfigCallback splashConfigCallback) {
        this.holder = splashConfigCallback;
    }
}
