/*
 * Loads the first interstitial once Google Mobile Ads finishes initializing. SplashConfigCallback
 * registers this listener when the remote config arrives, and the completion callback passes the
 * held splash activity to SplashActivity.loadInterstitial.
 */
package app.listeners;

import com.Lanlefen.Gachanoxappsxzipo.Activities.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        SplashActivity.loadInterstitial(splashActivity);
    }

    public AdMobInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
