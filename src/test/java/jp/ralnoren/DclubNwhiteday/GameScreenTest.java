/*
 * Drives the whole game activity, started in Japanese from the manifest's launch intent, through
 * taps, keys, dialogs and activity results, and checks what it draws and which activities it
 * starts. The helpers turn a button index into a scaled tap, answer the latest alert dialog, and
 * render the content view to a bitmap. Each helper idles the main looper so posted work has run
 * before the assertions. Reward and interstitial callbacks are also driven directly to check how
 * the game reacts to them.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinInterstitialActivity;

import jp.tjkapp.adfurikunsdk.moviereward.MovieRewardData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {
	/**
	 * Indexes into game.buttons for the buttons the tests tap.
	 */
	static final int SETTEI = 0, NUM = 1, HINT = 4, RESTART = 5, RATE = 6;
	DclubNwhiteday game;

	@Before
	public void startFromLauncher() {
		// Gives every media source a 12999 ms length so the game's music players can be prepared
		// under Robolectric's shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12999, 0));
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, and the cast below requires its launcher
		// activity to be DclubNwhiteday.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		game = (DclubNwhiteday) Robolectric.buildActivity(DclubNwhiteday.class, launch).setup().get();
	}

	/**
	 * Taps the centre of a button with a down event and an up event at the same time.
	 */
	void touch(int button) {
		CustomButton b = game.buttons[button];
		// Button bounds are in game units, and touchX and touchY scale the centre to screen
		// pixels; for example, a button at left 10 with width 40 is hit at 30 times touchX.
		float x = (b.left + b.width / 2) * game.touchX, y = (b.top + b.height / 2) * game.touchY;
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Runs whatever the down and up events posted, such as started activities or shown
		// dialogs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	AlertDialog dialog(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// While a dialog is up, the game must report itself not ready.
		assertFalse(game.isReady);
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	Bitmap frame() {
		// The game view is the first child of the content frame, as the first test checks.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void startsAndDrawsTheButtons() {
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof GameView);
		CustomButton b = game.buttons[SETTEI];
		// Samples 6 units inside the left edge of the settings button, halfway down, and expects
		// the button's colour there.
		int x = (int) ((b.left + 6) * game.touchX), y = (int) ((b.top + b.height / 2) * game.touchY);
		assertEquals(Color.rgb(40, 90, 170), frame().getPixel(x, y));
	}

	@Test
	public void settingsRoundTrip() {
		touch(SETTEI);
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(Settei.class.getName(), started.getComponent().getClassName());
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		// The settings screen receives the music stream's maximum and current volume as extras.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), started.getIntExtra("maxvol", -1));
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), started.getIntExtra("vol", -1));

		Settei settei = Robolectric.buildActivity(Settei.class, started).setup().get();
		// A progress of three volume steps reads as 3 on screen.
		settei.volumeSeekBar.setProgress(3 * settei.volumeStep);
		assertEquals("3", settei.volumeText.getText().toString());
		settei.okButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(settei).getResultCode());
		// Handing the OK result back sets the music volume to 3 and starts nothing further.
		shadowOf(game).receiveResult(started, Activity.RESULT_OK, shadowOf(settei).getResultIntent());
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertNull(shadowOf(game).getNextStartedActivity());

		// A second settings visit ends with the launcher button, after which the game opens its
		// web page screen with the game name and the launcher address.
		settei = Robolectric.buildActivity(Settei.class, started).setup().get();
		settei.launcherButton.performClick();
		shadowOf(game).receiveResult(started, Activity.RESULT_OK, shadowOf(settei).getResultIntent());
		Intent web = shadowOf(game).getNextStartedActivity();
		assertEquals(Webview1.class.getName(), web.getComponent().getClassName());
		assertEquals("DclubNwhiteday", web.getStringExtra("gname"));
		assertEquals("https://launcher.example/kidou/?gname=DclubNwhiteday", web.getStringExtra("text"));
	}

	@Test
	public void codeFromAnEntryScreenIsShownUntilRestart() {
		Bitmap before = frame();
		touch(NUM);
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(AngouNyuNum.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("AngouSyu", 0));
		// Simulates the entry screen returning the code 4649; the game stores it and the frame
		// changes, and restartGame clears it and restores the first frame.
		shadowOf(game).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("pass", "4649"));
		assertEquals("4649", game.pass);
		assertFalse(before.sameAs(frame()));
		game.restartGame();
		assertEquals("", game.pass);
		assertTrue(before.sameAs(frame()));
	}

	@Test
	public void backKeyDialogExitsOrStays() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		// The negative answer keeps the game running and ready again; the positive answer below
		// finishes the activity.
		dialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.isReady);
		assertFalse(game.isFinishing());
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void restartDialogClearsOrKeepsTheFlags() {
		// All four flags start set; the neutral answer leaves them set, and the positive one
		// clears them and makes the game ready.
		game.finished = game.finished2 = game.flagQ = game.loadRequested = true;
		touch(RESTART);
		dialog(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(game.finished && game.finished2 && game.flagQ && game.loadRequested);
		touch(RESTART);
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(game.finished || game.finished2 || game.flagQ || game.loadRequested);
		assertTrue(game.isReady);
	}

	@Test
	public void rateDialogOpensStoreAndFeedback() {
		touch(RATE);
		dialog(DialogInterface.BUTTON_POSITIVE);
		// The positive answer opens the store page for the package; the neutral answer opens the
		// feedback page for the game name.
		assertEquals(Uri.parse("market://details?id=jp.ralnoren.DclubNwhiteday"), shadowOf(game).getNextStartedActivity().getData());
		touch(RATE);
		dialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("https://feedback.example/GoikenSousin.php?gname=DclubNwhiteday", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	@Config(qualifiers = "en")
	public void feedbackAddressNamesEnglish() {
		touch(RATE);
		dialog(DialogInterface.BUTTON_NEUTRAL);
		// Under English qualifiers the feedback address gains an English language parameter.
		assertEquals("https://feedback.example/GoikenSousin.php?gname=DclubNwhiteday&lang=eng", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void hintPlaysTheRewardVideo() {
		touch(HINT);
		assertTrue(game.dialogShowing);
		// Accepting the hint plays the reward video; afterwards the three progress flags are set,
		// no load is pending and the game is ready.
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.finished && game.flagQ && game.finished2);
		assertFalse(game.loadRequested);
		assertTrue(game.isReady);
	}

	@Test
	public void network6007PausesTheBgmDuringTheVideo() {
		int channel = game.sound.seChannels[DclubNwhiteday.BGM];
		assertEquals(SoundPlayer.STATE_PLAYING, game.sound.bgmStates[channel]);
		AdRewardListener listener = new AdRewardListener(game);
		// A start from network key 6007 stops the BGM channel and records BGM as the track to
		// resume; closing the ad plays it again.
		MovieRewardData data = new MovieRewardData("6007", "video");
		listener.onStartPlaying(data);
		assertEquals(SoundPlayer.STATE_STOPPED, game.sound.bgmStates[channel]);
		assertEquals(DclubNwhiteday.BGM, game.bgmIndex);
		listener.onAdClose(data);
		assertEquals(SoundPlayer.STATE_PLAYING, game.sound.bgmStates[channel]);
	}

	@Test
	public void interstitialShowsOnlyWhenReady() {
		// The first run shows the interstitial; show() posts the next load to the main looper, so
		// no ad is ready yet and the second run starts nothing.
		new AdShowRunnable(game).run();
		assertEquals(AppLovinInterstitialActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		new AdShowRunnable(game).run();
		assertNull(shadowOf(game).getNextStartedActivity());
		// Restarting and then letting the main looper run leads to another interstitial being
		// shown.
		game.restartGame();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AppLovinInterstitialActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
