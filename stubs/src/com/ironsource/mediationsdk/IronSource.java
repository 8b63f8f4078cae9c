// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

// An interstitial is ready once loaded; when shown, it closes at once through the listener.
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Becomes ready at once and reports it synchronously, while IronSource loads asynchronously.
     */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Fires only the close callback, skipping the opened and show-succeeded callbacks that
     * IronSource also sends.
     */
    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("Interstitial not ready"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.listener.onBannerAdLoaded();
    }
}
