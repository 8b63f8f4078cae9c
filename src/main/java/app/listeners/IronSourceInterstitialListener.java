/*
 * Pairs an IronSource interstitial with a pending navigation. Closing the ad or failing to show it
 * starts the held intent, and both also queue IronSource.loadInterstitial for the next ad. A
 * failed load only retries and logs. Clicks, opens and successful shows are ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final Activity activity;
    public final Intent intent;

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    public IronSourceInterstitialListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInterstitialAdClosed() {
        IronSource.loadInterstitial();
        this.activity.startActivity(this.intent);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // A failed load starts no intent, because no ad was shown. It requests a new ad at once
        // and logs the error message under the LogMyData tag.
        IronSource.loadInterstitial();
        Log.d("LogMyData", ironSourceError.getErrorMessage());
    }

    @Override
    public void onInterstitialAdReady() {
        Log.d("LogMyData", "Iron Interstitial Ready");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        IronSource.loadInterstitial();
        // Show failure navigates like a close, so the user is not left on the current screen when
        // the ad cannot appear.
        this.activity.startActivity(this.intent);
        Log.d("LogMyData", ironSourceError.getErrorMessage());
    }
}
