/*
 * AppLovin display callbacks for the interstitial; showing and hiding are both only logged, and
 * the stored owner is not read by either method.
 */
package jp.ralnoren.DclubNwhiteday;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

final class InterstitialDisplayListener implements AppLovinAdDisplayListener{
	final DclubNwhiteday owner;
	InterstitialDisplayListener(final DclubNwhiteday no){
		owner=no;
	}
	@Override
	public final void adDisplayed(AppLovinAd ad) {
		DclubNwhiteday.logMessage("AppLovin Interstitial Displayed");
	}
	@Override
	public final void adHidden(AppLovinAd ad) {
		DclubNwhiteday.logMessage("AppLovin Interstitial Hidden");
	}
}
