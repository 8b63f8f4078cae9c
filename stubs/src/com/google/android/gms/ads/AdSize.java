// Stand-in for the AdMob SDK, serving no real ads.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
