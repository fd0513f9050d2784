// Stand-in for the AppLovin interstitial screen (not the real SDK): closes the screen when the video fails.
package com.applovin.adview;

import android.media.MediaPlayer;

class n implements MediaPlayer.OnErrorListener {
	final m a;

	n(final m listener) {
		this.a = listener;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		a.a.finish();
		return true;
	}
}
