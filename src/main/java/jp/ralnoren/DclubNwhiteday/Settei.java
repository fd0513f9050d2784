/*
 * Shows a settings screen with a volume seek bar, info buttons and an OK button. Current and
 * maximum volume, screen flags, mode flags and unlock state arrive as extras, and the bar maps the
 * volume onto a 0 to 100 scale. The back key and the 0 key go through applyVolumeAndFinish, which
 * turns the bar back into a volume, marks the screen as fixed and returns the values with
 * RESULT_OK. The extras also hide buttons and labels in English mode, when nothing has been
 * cleared and once the user is authenticated.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class Settei extends Activity {

	SeekBar volumeSeekBar;
	Button okButton;
	Button siteButton;
	Button reportButton;
	Button manualButton;
	Button jumpButton;
	Button spareButton;
	Button clearedButton;
	Button launcherButton;
	TextView volumeText;
	TextView maxVolumeText;
	TextView labelText12;
	TextView labelText13;
	TextView labelText19;
	TextView labelText15;
	TextView labelText16;
	TextView labelText20;

	int volume = 0;
	int maxVolume = 0;
	/**
	 * Bar units per volume step, computed as 100 / maxVolume with integer division.
	 */
	int volumeStep = 0;
	int progress = 0;
	String version = "";
	boolean fixedScreen = false;
	boolean freeScreen = false;
	boolean noRotateTate = false;
	boolean noRotateYoko = false;
	boolean manaMode = false;
	String packageName = "";
	String packageNameCopy = "";
	int clearedLevel = 0;
	boolean authOk = false;
	boolean englishMode = false;

	/**
	 * Converts the bar position to a volume by dividing by volumeStep and clamping to maxVolume.
	 * With maxVolume 15 the step is 6, so a full bar gives 100 / 6 = 16, which is clamped to 15.
	 * fixedScreen is forced true before the extras are written, so the caller always receives
	 * GamenKoteiset as true.
	 */
	public final void applyVolumeAndFinish() {
		progress = volumeSeekBar.getProgress() / volumeStep;
		if (progress > maxVolume)
			progress = maxVolume;

		fixedScreen = true;

		Intent stpIntent = new Intent();
		stpIntent.putExtra("vol", progress);
		stpIntent.putExtra("GamenKoteiset", fixedScreen);
		stpIntent.putExtra("GamenMukiset", freeScreen);
		stpIntent.putExtra("MANAmode", manaMode);
		setResult(RESULT_OK, stpIntent);

		finish();
	}

	/**
	 * Back on key-down and the 0 key on key-up both save and finish, so leaving with back returns
	 * RESULT_OK instead of the default cancel. Both events are consumed.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				applyVolumeAndFinish();
				return true;
			}
		}

		if (event.getAction() == KeyEvent.ACTION_UP) {

			switch (event.getKeyCode()) {

			case KeyEvent.KEYCODE_0:
				applyVolumeAndFinish();
				return true;
			}
		}

		return super.dispatchKeyEvent(event);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setResult(RESULT_CANCELED);
		// 音量キーで音楽ストリームの音量を操作する
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Bundle param = this.getIntent().getExtras();
		if (param != null) {
			this.authOk = param.getBoolean("NinsyoOK");
			this.clearedLevel = param.getInt("cleared");
			this.volume = param.getInt("vol");
			this.maxVolume = param.getInt("maxvol");
			this.fixedScreen = param.getBoolean("GamenKoteiset");
			this.freeScreen = param.getBoolean("GamenMukiset");
			this.noRotateTate = param.getBoolean("mukihenkouNGtate");
			this.noRotateYoko = param.getBoolean("mukihenkouNGyoko");
			this.manaMode = param.getBoolean("MANAmode");
			// Bundle.getString returns null for a missing ver or pkgname, which replaces the empty
			// defaults.
			this.version = param.getString("ver");
			this.packageName = param.getString("pkgname");
			this.packageNameCopy = packageName;
			this.englishMode = param.getBoolean("EnglishMode");
		}
		setContentView(R.layout.settei);
		volumeSeekBar = (SeekBar) findViewById(R.id.seekBar1);
		okButton = (Button) findViewById(R.id.button1);
		siteButton = (Button) findViewById(R.id.Button03);
		reportButton = (Button) findViewById(R.id.Button04);
		manualButton = (Button) findViewById(R.id.Button05);
		jumpButton = (Button) findViewById(R.id.Button06);
		spareButton = (Button) findViewById(R.id.Button07);
		clearedButton = (Button) findViewById(R.id.Button08);
		launcherButton = (Button) findViewById(R.id.Button09);

		volumeText = (TextView) findViewById(R.id.voltext);
		maxVolumeText = (TextView) findViewById(R.id.textView3);
		labelText12 = (TextView) findViewById(R.id.TextView12);
		labelText13 = (TextView) findViewById(R.id.TextView13);
		labelText15 = (TextView) findViewById(R.id.TextView15);
		labelText16 = (TextView) findViewById(R.id.TextView16);
		labelText19 = (TextView) findViewById(R.id.TextView19);
		labelText20 = (TextView) findViewById(R.id.TextView20);

		// maxVolume must be above 0; a zero or missing maxvol makes this integer division throw
		// ArithmeticException.
		volumeStep = 100 / maxVolume;

		volumeText.setText("" + volume);
		maxVolumeText.setText("" + maxVolume);
		volumeSeekBar.setMax(100);
		// The volume maps to volume * step. Integer rounding leaves the top volume short of 100
		// (15 * 6 = 90), so it is raised to 100 to show a full bar. On save, 100 / 6 clamps back
		// to 15, while a middle value such as 7 round-trips exactly: 42 / 6 = 7.
		progress = volume * volumeStep;
		if ((volume == maxVolume) && (progress < 100))
			progress = 100;
		volumeSeekBar.setProgress(progress);

		volumeSeekBar.refreshDrawableState();
		// INVISIBLE hides these views but keeps their layout space, so the other controls do not
		// shift.
		if (englishMode) {
			labelText12.setVisibility(View.INVISIBLE);
			labelText13.setVisibility(View.INVISIBLE);
			labelText15.setVisibility(View.INVISIBLE);
			labelText16.setVisibility(View.INVISIBLE);
			labelText19.setVisibility(View.INVISIBLE);
			labelText20.setVisibility(View.INVISIBLE);
			siteButton.setVisibility(View.INVISIBLE);
			jumpButton.setVisibility(View.INVISIBLE);
			launcherButton.setVisibility(View.INVISIBLE);
		}

		if (clearedLevel <= 0) {
			clearedButton.setVisibility(View.INVISIBLE);
		}
		// Authenticated users lose labelText20 and the launcher button even outside English mode.
		if (authOk) { // 認証済み
			labelText20.setVisibility(View.INVISIBLE);
			launcherButton.setVisibility(View.INVISIBLE);

		}

		/* ボタン押されたときに呼び出すリスナーを登録 */
		siteButton.setOnClickListener(new OpenGameSiteListener(this));
		reportButton.setOnClickListener(new OpenReportListener(this));
		manualButton.setOnClickListener(new OpenManualListener(this));
		jumpButton.setOnClickListener(new OpenJumpListener(this));
		clearedButton.setOnClickListener(new OpenMarketListener(this));
		launcherButton.setOnClickListener(new ReturnResultListener(this));
		okButton.setOnClickListener(new SetteiOkClickListener(this));
		/* volumeSeekBarも登録 */
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarChangeListener(this));

		// Same choice as in the keypads: fixed with freeScreen gives landscape, fixed alone gives
		// portrait, and otherwise the system chooses.
		if (fixedScreen) {
			if (freeScreen) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}

	public void onClick(View v) {
		// 何もしない
	}

}
