// Stand-in for the AppLovin MAX SDK, serving no real ads.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
