/*
 * Holds the next screen's intent while a Google interstitial is on screen. Navigation happens only
 * when the ad is dismissed or fails to show, and both paths call SplashActivity.loadInterstitial
 * again to request the next ad.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.Lanlefen.Gachanoxappsxzipo.Activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Intent intent;

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        SplashActivity.loadInterstitial(this.activity);
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On failure the screen opens before the reload, the reverse of the dismiss path, but both
        // end with the same two steps done.
        this.activity.startActivity(this.intent);
        SplashActivity.loadInterstitial(this.activity);
    }

    public InterstitialAdCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
