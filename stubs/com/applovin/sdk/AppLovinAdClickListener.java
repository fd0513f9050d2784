// Stand-in for the AppLovin ad service (not the real SDK).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
