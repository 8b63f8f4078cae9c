// Stand-in for the AppLovin MAX SDK, serving no real ads.
package com.applovin.mediation;

public interface MaxAd {
}
