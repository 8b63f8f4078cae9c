/*
 * Answers every IronSource banner callback by writing one debug line under the LogMyData tag; it
 * keeps no state and has no other effect.
 */
package app.listeners;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

//Logs the IronSource banner's events
public final class IronSourceBannerListener implements BannerListener {
    @Override
    public void onBannerAdLoaded() {
        Log.d("LogMyData", "Iron Banner Loaded");
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // A failed load logs only the error's message text, without the fixed wording the other
        // events use.
        Log.d("LogMyData", ironSourceError.getErrorMessage());
    }

    @Override
    public void onBannerAdClicked() {
        Log.d("LogMyData", "Iron Banner Clicked");
    }

    @Override
    public void onBannerAdScreenPresented() {
        Log.d("LogMyData", "Iron Banner Screen Presented");
    }

    @Override
    public void onBannerAdScreenDismissed() {
        Log.d("LogMyData", "Iron Banner Screen Dismissed");
    }

    @Override
    public void onBannerAdLeftApplication() {
        Log.d("LogMyData", "Iron Banner Left Application");
    }
}
