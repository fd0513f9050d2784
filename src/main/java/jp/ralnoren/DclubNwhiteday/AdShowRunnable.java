/*
 * Shows the owner's AppLovin interstitial only when it reports ready, logging that readiness first
 * and logging any exception instead of letting it escape.
 */
package jp.ralnoren.DclubNwhiteday;

final class AdShowRunnable implements Runnable{
	final DclubNwhiteday owner;
	AdShowRunnable(final DclubNwhiteday no){
		owner=no;
	}
	// 広告表示用の非同期処理
	@Override
	public final void run() {
		try {
			DclubNwhiteday.logMessage("AL="+owner.appLovinInterstitial.isAdReadyToDisplay());
			if(owner.appLovinInterstitial.isAdReadyToDisplay()) owner.appLovinInterstitial.show();
    	} catch (final Exception e) {
    		DclubNwhiteday.logMessage(""+e);
    	}
	}
}
