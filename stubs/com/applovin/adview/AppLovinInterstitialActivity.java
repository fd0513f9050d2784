// Stand-in for the AppLovin interstitial screen (not the real SDK): shows the stand-in's blank ad,
// plays the video given as the intent's data, and reports display, hiding and taps.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class AppLovinInterstitialActivity extends Activity {
	WeakReference<MediaPlayer> videoPlayer;
	/** The video's length in whole seconds. */
	int videoSeconds;
	VideoSurface videoSurface;
	private MediaPlayer player;
	private AppLovinInterstitial source;

	/** The surface the video is shown on, sized to the video. */
	static final class VideoSurface extends SurfaceView {
		VideoSurface(Context context) {
			super(context);
		}

		void setVideoSize(int width, int height) {
			getHolder().setFixedSize(width, height);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		source = AppLovinInterstitial.showing;
		videoSurface = new VideoSurface(this);
		videoSurface.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (source != null) source.clickListener.adClicked(source.shownAd);
			}
		});
		setContentView(videoSurface);
		if (source != null) source.displayListener.adDisplayed(source.shownAd);
		Uri video = getIntent().getData();
		if (video != null) {
			player = new MediaPlayer();
			try {
				player.setDataSource(this, video);
				player.setOnPreparedListener(new VideoPreparedListener(this));
				player.prepareAsync();
			} catch (IOException e) {
				finish();
			}
		}
	}

	/** True when the music stream is silent, so the video plays muted. */
	boolean isMuted() {
		return ((AudioManager) getSystemService(AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
	}

	/** Starts the video. */
	void startVideo() {
		videoPlayer.get().start();
	}

	/** Closes the screen when the video ends. */
	void finishOnCompletion() {
		videoPlayer.get().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
	}

	/** Keeps the screen on while the video plays. */
	void keepScreenOn() {
		videoSurface.setKeepScreenOn(true);
	}

	/** Lays the surface out again at the video's size. */
	void relayoutVideo() {
		videoSurface.requestLayout();
	}

	static void showVideoSurface(AppLovinInterstitialActivity a) {
		a.videoSurface.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		if (player != null) player.release();
		if (source != null) source.displayListener.adHidden(source.shownAd);
		super.onDestroy();
	}
}
