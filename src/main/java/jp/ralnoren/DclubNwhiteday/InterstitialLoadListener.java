/*
 * AppLovin load callbacks for the interstitial that log success or failure; the failure code
 * passed to failedToReceiveAd is not included in the log.
 */
package jp.ralnoren.DclubNwhiteday;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

final class InterstitialLoadListener implements AppLovinAdLoadListener {
  final DclubNwhiteday owner;

  InterstitialLoadListener(final DclubNwhiteday no) {
    owner = no;
  }

  @Override
  public final void adReceived(AppLovinAd ad) {
    DclubNwhiteday.logMessage("AppLovin Interstitial load OK");
  }

  @Override
  public final void failedToReceiveAd(int i) {
    DclubNwhiteday.logMessage("AppLovin Interstitial load failed");
  }
}
