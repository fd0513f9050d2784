/*
 * AppLovin click callback for the interstitial that only logs the click; the stored owner
 * reference is not read here.
 */
package jp.ralnoren.DclubNwhiteday;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

final class InterstitialClickListener implements AppLovinAdClickListener{
	final DclubNwhiteday owner;
	InterstitialClickListener(final DclubNwhiteday no){
		owner=no;
	}
	@Override
	public final void adClicked(AppLovinAd ad) {
		DclubNwhiteday.logMessage("AppLovin Interstitial Clicked");
	}
}
