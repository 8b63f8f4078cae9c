/*
 * Waits for the AppLovin SDK to finish initializing, then builds a MAX interstitial from the
 * interstitial unit id in the remote config and starts loading it, keeping the ad in the static
 * SplashActivity.interstitialAd field.
 */
package app.listeners;

import com.Lanlefen.Gachanoxappsxzipo.Activities.SplashActivity;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Objects;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final SplashActivity activity;

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        // MyData.mainResponse is already set here, because SplashConfigCallback stores the config
        // before it registers this listener.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(MyData.mainResponse.getApplovinAds().getInterstitilal(), splashActivity);
        SplashActivity.interstitialAd = maxInterstitialAd;
        maxInterstitialAd.loadAd();
    }

    public AppLovinInitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
