/*
 * Checks SoundPlayer's two playback paths under Robolectric: short effects through a SoundPool and
 * tracks through MediaPlayer, along with volume, stopping and the disabled switch. setUp gives
 * every clip a 2000 ms length and records each MediaPlayer created, so tests can inspect the
 * newest one. The same file is loaded for every clip.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
	final SoundPlayer sound = new SoundPlayer();
	/**
	 * Filled by the shadow's create listener; the last entry is the player made most recently.
	 */
	final List<MediaPlayer> players = new ArrayList<>();
	static final String CLIP = "bgm01.ogg";

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Application app = RuntimeEnvironment.getApplication();
		sound.setContext(app);
		sound.setResources(app.getResources(), app.getPackageName());
	}

	@Test
	public void playSeUsesTheSoundPool() throws Exception {
		sound.loadSound(CLIP, 3, 2, false, true);
		sound.playSe(CLIP);
		// soundPool is private, so reflection reads it in order to ask the shadow pool which
		// resource played.
		Field pool = SoundPlayer.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(sound)).wasResourcePlayed(R.raw.bgm01));
		// Slot 2, matching the third argument to loadSound, holds a nonzero stream id after
		// playing.
		assertTrue(sound.seStreams[2] != 0);
	}

	@Test
	public void playTrackPlaysStopsAndTakesTheVolume() {
		sound.loadSound(CLIP, 1, 1, true, false);
		sound.playTrack(CLIP);
		assertEquals(SoundPlayer.STATE_PLAYING, sound.bgmStates[1]);
		MediaPlayer player = players.get(players.size() - 1);
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		// The volume argument acts as a percentage: 40 gives a player volume of 0.4.
		sound.setAllVolume(40);
		assertEquals(0.4f, shadowOf(player).getLeftVolume(), 0.001f);
		sound.stopBgm();
		assertEquals(SoundPlayer.STATE_STOPPED, sound.bgmStates[1]);
		assertFalse(player.isPlaying());
	}

	@Test
	public void playTrackMakesAPlayerForAnEmptyChannel() {
		sound.loadSound(CLIP, 5, 2, false, false);
		sound.playTrack(CLIP);
		assertEquals(SoundPlayer.STATE_PLAYING, sound.bgmStates[2]);
		assertTrue(players.get(players.size() - 1).isPlaying());
	}

	@Test
	public void disabledPlaysNothing() {
		sound.loadSound(CLIP, 1, 1, false, false);
		sound.disabled = true;
		sound.playTrack(CLIP);
		sound.playBgm(CLIP);
		// While disabled, the loaded channel stays stopped and a channel that was never loaded
		// stays idle.
		assertEquals(SoundPlayer.STATE_STOPPED, sound.bgmStates[1]);
		assertEquals(SoundPlayer.STATE_IDLE, sound.bgmStates[0]);
	}
}
