// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
    }
}
