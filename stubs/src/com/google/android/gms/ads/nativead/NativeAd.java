// Stand-in for the AdMob SDK.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

// A native ad with a headline and media, and none of the optional assets.
public class NativeAd {
    private final String headline;

    /**
     * AdMob's NativeAd is abstract and built by the SDK, but here anyone can build one from a
     * headline.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() { return headline; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public Image getIcon() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public Double getStarRating() { return null; }
    public String getAdvertiser() { return null; }
    public MediaContent getMediaContent() { return new MediaContent() {}; }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
