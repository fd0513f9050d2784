// Stand-in for the AppLovin ad service (not the real SDK): a blank ad that the stand-in interstitial makes.
package com.applovin.sdk;

public class AppLovinAd {
}
