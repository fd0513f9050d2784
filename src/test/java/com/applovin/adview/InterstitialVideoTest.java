/*
 * Checks that the interstitial activity, started with a video URI, gets its player ready. The test
 * fakes the media length, sets the music volume to 5 and runs the activity to the resumed state.
 * It then checks the stored duration, the player's left volume and that playback has started.
 */
package com.applovin.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class InterstitialVideoTest {
	@Test
	public void preparedVideoIsSetUpByItsPreparedListener() {
		// Every source reports 12999 ms, so the seconds value can be checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12999, 0));
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		Intent intent = new Intent().setData(Uri.parse("file:///ad.mp4"));
		AppLovinInterstitialActivity screen = Robolectric.buildActivity(AppLovinInterstitialActivity.class, intent).setup().get();
		// Runs queued main-thread work, such as the player's prepared callback, before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		MediaPlayer player = screen.videoPlayer.get();
		// 12999 ms must give 12, so the duration is cut to whole seconds, not rounded up.
		assertEquals(12, screen.videoSeconds);
		assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
		assertTrue(player.isPlaying());
	}
}
