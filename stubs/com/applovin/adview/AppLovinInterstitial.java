// Stand-in for the AppLovin interstitial (not the real SDK): no network. It makes a blank ad of its
// own, reports it loaded, and shows it in AppLovinInterstitialActivity.
package com.applovin.adview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinInterstitial {
	/** The interstitial whose ad is on screen, read by AppLovinInterstitialActivity. */
	static AppLovinInterstitial showing;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AppLovinAdLoadListener loadListener;
	final AppLovinAdDisplayListener displayListener;
	final AppLovinAdClickListener clickListener;
	private AppLovinAd ad;
	AppLovinAd shownAd;

	public AppLovinInterstitial(Context context, AppLovinAdLoadListener loadListener,
			AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
		this.context = context;
		this.loadListener = loadListener;
		this.displayListener = displayListener;
		this.clickListener = clickListener;
	}

	/** Loads the next ad; it is ready once the main thread has run the load. */
	public void load() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				ad = new AppLovinAd();
				loadListener.adReceived(ad);
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	public void show() {
		if (ad == null) return;
		shownAd = ad;
		ad = null;
		showing = this;
		context.startActivity(new Intent(context, AppLovinInterstitialActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		load();
	}
}
