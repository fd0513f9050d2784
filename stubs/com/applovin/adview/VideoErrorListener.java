// Stand-in for the AppLovin interstitial screen (not the real SDK): closes the screen when the video fails.
package com.applovin.adview;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final VideoPreparedListener listener;

	VideoErrorListener(final VideoPreparedListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		listener.activity.finish();
		return true;
	}
}
