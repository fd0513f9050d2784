/*
 * Runs the game's main screen. onCreate starts the background music, lays out seven buttons, and
 * sets the ratio between the view size and the 480x800 design size. It also chooses the view,
 * registers a broadcast receiver and loads both ads. runFrame draws the buttons and any returned
 * code onto that design canvas, and startTimer can schedule it every 33 ms. A touch is scaled back
 * to design coordinates and hit-tested against the buttons. A release on a button calls press,
 * which opens the settings screen or a code entry screen, or queues a dialog. Results come back
 * through onActivityResult, which applies the settings or stores the code that runFrame later
 * draws.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.Window;

import com.applovin.adview.AppLovinInterstitial;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.tjkapp.adfurikunsdk.moviereward.MovieReward;

/**
 * The game screen: draws its buttons each frame, opens the settings and code entry screens, and
 * shows the game's dialogs and ads.
 */
public class DclubNwhiteday extends Activity {

	/**
	 * Request codes 1 to 3 equal the indices of the Number, ABC and Kana buttons, so press can
	 * pass the button index as the request code.
	 */
	static final int REQUEST_SETTEI = 0;
	static final int REQUEST_NUM = 1;
	static final int REQUEST_ABC = 2;
	static final int REQUEST_KANA = 3;
	static final int REQUEST_WEBVIEW = 4;
	static final int BGM = 1; // BGMのトラック番号 (チャンネルも同じ番号)

	DclubNwhiteday activity;
	Display display;
	SurfaceHolder surfaceHolder;
	CanvasDrawer screen;
	int screenWidth = 480, screenHeight = 800; // 描画の設計サイズ
	int screenWidth2, screenHeight2; // ビューのサイズ
	float touchX = 1, touchY = 1; // ビューのサイズ / 設計サイズ

	boolean isReady = true; // ダイアログ表示中はfalse
	/**
	 * restartGame clears these four flags. restartGameKeepFlag does not change them.
	 */
	boolean finished, finished2, dialogShowing, flagQ, loadRequested, rewardRequested;
	boolean englishMode;
	/**
	 * onActivityResult turns these into an orientation: both true gives landscape, fixedScreen
	 * alone gives portrait, and anything else gives unspecified.
	 */
	boolean fixedScreen, freeScreen;
	/**
	 * -1 means no track is chosen, and resumeIfPaused then does nothing.
	 */
	int bgmIndex = -1;
	String gameName = "";
	String packageName = "";
	String pass = ""; // 入力画面から返ったコード

	AppLovinInterstitial appLovinInterstitial;
	MovieReward movieReward;
	SoundPlayer sound;
	FpsCounter fpsCounter;
	/**
	 * Array index order matches the branches in press: 0 is settings, 1 to 3 are code entry, 4 is
	 * hint, 5 is restart and 6 is rate.
	 */
	CustomButton[] buttons = new CustomButton[7];
	HomeButtonReceive homeButtonReceive;
	final Handler handler = new Handler();
	/**
	 * Static, so shutdownExecutor can reach it without an instance. Each startTimer call replaces
	 * it with a new executor.
	 */
	static ScheduledExecutorService executor;

	public static void logMessage(String message) {
		Log.d("DclubNwhiteday", message);
	}

	/**
	 * Any exception from startActivity is logged and not rethrown, for example when no app handles
	 * the URL.
	 */
	public static void openUrl(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			logMessage("" + e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity = this;
		packageName = getPackageName();
		// Strips the fixed prefix, so a package jp.ralnoren.X gives the name X.
		gameName = packageName.replace("jp.ralnoren.", "");
		// Any locale language other than Japanese switches the text to English.
		englishMode = !"ja".equals(getResources().getConfiguration().locale.getLanguage());

		sound = new SoundPlayer();
		sound.setContext(this);
		sound.setResources(getResources(), packageName);
		// The track must be loaded under number BGM before playBgm looks it up by that index.
		sound.loadSound("bgm01.ogg", BGM, BGM, true, false);
		playBgm(BGM);
		fpsCounter = new FpsCounter();

		String[] labels = { "設定", "数字", "ABC", "かな", "ヒント", "最初から", "評価" };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new CustomButton();
			// Buttons are 300x60, stacked 95 units apart from y=120. The last one (i=6) spans
			// y=690 to 750, inside the 800-high design.
			buttons[i].setBounds(90, 120 + i * 95, 300, 60);
			buttons[i].label = labels[i];
			buttons[i].colorR = 40; buttons[i].colorG = 90; buttons[i].colorB = 170;
		}

		// ビューが描画側へ写すので、ビューを作る前に倍率を決める
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		// For example, a 1080-pixel-wide display gives 1080/480 = 2.25.
		touchX = (float) size.x / screenWidth;
		touchY = (float) size.y / screenHeight;
		// API level 14 and above gets GameView; older devices get GameSurfaceView.
		if (Build.VERSION.SDK_INT >= 14) {
			setContentView(new GameView(this, this));
		} else {
			setContentView(new GameSurfaceView(this, this));
		}

		homeButtonReceive = new HomeButtonReceive(this);
		// This registration must be matched by unregisterReceiver in onDestroy.
		registerReceiver(homeButtonReceive, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

		appLovinInterstitial = new AppLovinInterstitial(this, new InterstitialLoadListener(this),
				new InterstitialDisplayListener(this), new InterstitialClickListener(this));
		appLovinInterstitial.load();
		movieReward = new MovieReward(new AdRewardListener(this));
		movieReward.load();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(homeButtonReceive);
		super.onDestroy();
	}

	// ============================================================================
	// 1フレーム描画
	// ============================================================================
	public final void runFrame() {
		// If no canvas is available, the whole frame is skipped, including the fps tick.
		if (!screen.lockFrame()) return;
		screen.setColor(Color.rgb(255, 235, 240));
		// Fills the full design area first, so nothing from the previous frame is left on screen.
		screen.fillRect(0, 0, screenWidth, screenHeight);
		for (CustomButton button : buttons) {
			button.draw(screen);
		}
		if (pass.length() > 0) {
			screen.setColor(Color.rgb(120, 0, 40));
			screen.setTextSize(40);
			screen.drawText(pass, 90, 40);
		}
		// Posts the drawing before counting the frame, so only frames that were shown are counted.
		screen.postFrame();
		fpsCounter.tick();
	}

	final void startTimer() {
		executor = Executors.newSingleThreadScheduledExecutor();
		// Runs RefreshRunnable at once and then every 33 ms, about 30 times a second.
		executor.scheduleAtFixedRate(new RefreshRunnable(this), 0, 33, TimeUnit.MILLISECONDS);
	}

	static void shutdownExecutor() {
		if (executor != null) executor.shutdown();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While a dialog is pending, touches are consumed but ignored.
		if (!isReady) return true;
		// Converts view pixels to design units: with touchX = 2.25, a touch at x=540 becomes 240.
		int x = (int) (event.getX() / touchX);
		int y = (int) (event.getY() / touchY);
		// Any action other than ACTION_UP, including moves, counts as held down.
		boolean down = event.getAction() != MotionEvent.ACTION_UP;
		for (int i = 0; i < buttons.length; i++) {
			// Every button sees each event. press runs only for a button whose onTouch returns
			// true on release, and only the first such button.
			if (buttons[i].onTouch(x, y, down) && !down) {
				press(i);
				break;
			}
		}
		return true;
	}

	private void press(int i) {
		if (i == 0) {
			AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
			Intent intent = new Intent(this, Settei.class);
			// Settings gets the current and maximum music volume, and returns the chosen level as
			// "vol".
			intent.putExtra("vol", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			intent.putExtra("maxvol", audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			intent.putExtra("GamenKoteiset", fixedScreen);
			intent.putExtra("GamenMukiset", freeScreen);
			intent.putExtra("ver", versionName());
			intent.putExtra("pkgname", packageName);
			intent.putExtra("EnglishMode", englishMode);
			startActivityForResult(intent, REQUEST_SETTEI);
		} else if (i <= REQUEST_KANA) {
			// Slot 0 is never used here, because index 0 is handled by the branch above.
			Class<?>[] screens = { null, AngouNyuNum.class, AngouNyuABC.class, AngouNyu.class };
			Intent intent = new Intent(this, screens[i]);
			intent.putExtra("AngouSyu", i);
			intent.putExtra("GamenKoteiset", fixedScreen);
			intent.putExtra("GamenMukiset", freeScreen);
			// True only in the combination that onActivityResult maps to landscape.
			intent.putExtra("GamenYoko", fixedScreen && freeScreen);
			startActivityForResult(intent, i);
		} else if (i == 4) {
			// Only the hint dialog sets dialogShowing.
			dialogShowing = true;
			showDialog(new AlertDialog.Builder(this).setTitle(text("ヒント", "Hint"))
					.setMessage(text("動画を見てヒントを見ますか？", "Watch a video for a hint?"))
					.setPositiveButton(text("見る", "Watch"), new DialogResetListener(this))
					.setNegativeButton(text("見ない", "No"), new DialogOkClickListener(this)));
		} else if (i == 5) {
			showDialog(new AlertDialog.Builder(this).setTitle(text("最初から", "Restart"))
					.setMessage(text("最初からやり直しますか？", "Start again from the beginning?"))
					.setPositiveButton(text("はい", "Yes"), new DialogOkListener(this))
					.setNeutralButton(text("進行を残す", "Keep progress"), new DialogRetryListener(this))
					.setNegativeButton(text("いいえ", "No"), new DialogCloseListener(this)));
		} else {
			showDialog(new AlertDialog.Builder(this).setTitle(text("評価", "Rate"))
					.setMessage(text("このゲームを評価してください", "Please rate this game"))
					.setPositiveButton(text("ストアで評価", "Rate in store"), new MarketLinkListener(this))
					.setNeutralButton(text("ご意見", "Feedback"), new GoikenLinkListener(this))
					.setNegativeButton(text("閉じる", "Close"), new DialogCloseListener(this)));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks before quitting and returns true, so the default back handling never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog(new AlertDialog.Builder(this).setMessage(text("終了しますか？", "Quit the game?"))
					.setPositiveButton(text("終了", "Quit"), new DialogFinishListener(this))
					.setNegativeButton(text("キャンセル", "Cancel"), new DialogCloseListener(this)));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private String text(String japanese, String english) {
		return englishMode ? english : japanese;
	}

	private String versionName() {
		// Any failure to read the package info gives an empty version string.
		try {
			return getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	// ボタンが押されるまで操作を受け付けない
	private void showDialog(AlertDialog.Builder builder) {
		isReady = false;
		// Not cancelable, so only one of its buttons can close it.
		builder.setCancelable(false);
		// Posted to the handler, so the dialog is built and shown on the thread that created the
		// handler.
		handler.post(new AlertShowRunnable(this, builder));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled screen or a missing intent changes nothing, so a cancelled code entry keeps
		// the old pass.
		if (resultCode != RESULT_OK || data == null) return;
		if (requestCode == REQUEST_SETTEI) {
			((AudioManager) getSystemService(AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, data.getIntExtra("vol", 0), 0);
			fixedScreen = data.getBooleanExtra("GamenKoteiset", false);
			freeScreen = data.getBooleanExtra("GamenMukiset", false);
			if (fixedScreen) {
				if (freeScreen) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			}
			// When settings asks for it, opens Webview1 on this game's launcher page.
			if (data.getBooleanExtra("WebviewRunSet", false)) {
				Intent intent = new Intent(this, Webview1.class);
				intent.putExtra("gname", gameName);
				intent.putExtra("text", "https://launcher.example/kidou/?gname=" + gameName);
				startActivityForResult(intent, REQUEST_WEBVIEW);
			}
		} else if (requestCode <= REQUEST_KANA) {
			pass = data.getStringExtra("pass");
		}
	}

	// ============================================================================
	// サウンド
	// ============================================================================
	final void playBgm(int index) {
		bgmIndex = index;
		// The index chooses the file name from sound.trackNames.
		sound.playTrack(sound.trackNames[index]);
	}

	public final void stopAudio() {
		sound.stopBgm();
		// Cleared so resumeIfPaused will not restart the music.
		bgmIndex = -1;
	}

	public final void resumeIfPaused() {
		// Restarts the chosen track when its channel's state is anything other than STATE_PLAYING.
		// The channel is looked up through seChannels.
		if (bgmIndex >= 0 && sound.bgmStates[sound.seChannels[bgmIndex]] != SoundPlayer.STATE_PLAYING) {
			playBgm(bgmIndex);
		}
	}

	// ============================================================================
	// ゲーム進行
	// ============================================================================
	public final void restartGame() {
		// A full restart clears the progress flags and then does everything restartGameKeepFlag
		// does.
		finished = false;
		finished2 = false;
		flagQ = false;
		loadRequested = false;
		restartGameKeepFlag();
	}

	public final void restartGameKeepFlag() {
		// Stops the music and clears the code, then starts the BGM again from the beginning.
		stopAudio();
		pass = "";
		playBgm(BGM);
		// 次のプレイの前に広告を挟む
		handler.post(new AdShowRunnable(this));
	}

	public final void showRewardVideo() {
		// Plays the reward video when rewardRequested is set. Otherwise it starts a load and
		// records the request in loadRequested.
		if (rewardRequested) {
			movieReward.play();
		} else {
			movieReward.load();
			loadRequested = true;
		}
	}

	public final void exitApp() {
		// Stops the music and the frame timer before closing the activity.
		stopAudio();
		shutdownExecutor();
		finish();
	}

	/**
	 * onCreate registers it for ACTION_CLOSE_SYSTEM_DIALOGS, and onDestroy unregisters it.
	 */
	public static class HomeButtonReceive extends BroadcastReceiver {

		final DclubNwhiteday owner;

		public HomeButtonReceive(DclubNwhiteday owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// 受信しても何もしない
		}

	}
}
