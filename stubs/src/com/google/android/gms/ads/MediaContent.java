// Stand-in for the AdMob SDK.
package com.google.android.gms.ads;

public interface MediaContent {
}
