/*
 * Runs a full-screen numeric keypad for typing a code into the input string. The ten digit
 * buttons, OK, cancel and delete each get a listener holding this activity. refreshDisplay copies
 * input into displayText, and the hardware delete key calls it after trimming the last digit.
 * Extras set the code kind and screen flags, and those flags pick landscape, portrait or
 * system-chosen orientation at the end of onCreate.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class AngouNyuNum extends Activity {

	Button okButton;
	Button cancelButton;
	Button deleteButton;
	TextView displayText;
	boolean fixedScreen = false;
	boolean freeScreen = false;
	boolean noRotateTate = false;
	boolean noRotateYoko = false;
	/**
	 * Slot d holds the button for digit d, from 0 to 9.
	 */
	Button[] digitButtons = new Button[26]; // キー入力用ボタン
	int angouSyu = 0;
	String input = "";

	/**
	 * Brings displayText in line with input; any change to input needs this call afterwards for
	 * the screen to match.
	 */
	public final void refreshDisplay() {
		displayText.setText(this.input);
	}

	/**
	 * When the delete key is released, it trims one character, so "120" becomes "12", and
	 * refreshes the display. The event is consumed even on empty input, and all other events go to
	 * super.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		int action = event.getAction();
		int keyCode = event.getKeyCode();

		switch (action) {
		case KeyEvent.ACTION_UP:
			switch (keyCode) {

			case KeyEvent.KEYCODE_DEL:

				if (input.length() > 0) {
					input = input.substring(0, input.length() - 1); // 1文字削除
					refreshDisplay();
				}
				return true;
			}
			break;
		default:
			break;
		}
		return super.dispatchKeyEvent(event);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setResult(RESULT_CANCELED);
		// 全画面表示
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Bundle param = this.getIntent().getExtras();

		if (param != null) {
			angouSyu = param.getInt("AngouSyu");
			fixedScreen = param.getBoolean("GamenKoteiset");
			freeScreen = param.getBoolean("GamenMukiset");
			noRotateTate = param.getBoolean("mukihenkouNGtate");
			noRotateYoko = param.getBoolean("mukihenkouNGyoko");
		}
		setContentView(R.layout.angounyunum); // キーボード読み込み
		// キーボードの配置
		okButton = (Button) findViewById(R.id.button1);
		cancelButton = (Button) findViewById(R.id.cancel); // Cancelボタン
		deleteButton = (Button) findViewById(R.id.Button11);

		// Digit 0 uses id Button10, not Button00.
		digitButtons[0] = (Button) findViewById(R.id.Button10);
		digitButtons[1] = (Button) findViewById(R.id.Button01);
		digitButtons[2] = (Button) findViewById(R.id.Button02);
		digitButtons[3] = (Button) findViewById(R.id.Button03);
		digitButtons[4] = (Button) findViewById(R.id.Button04);
		digitButtons[5] = (Button) findViewById(R.id.Button05);
		digitButtons[6] = (Button) findViewById(R.id.Button06);
		digitButtons[7] = (Button) findViewById(R.id.Button07);
		digitButtons[8] = (Button) findViewById(R.id.Button08);
		digitButtons[9] = (Button) findViewById(R.id.Button09);

		displayText = (TextView) findViewById(R.id.textView2); // 入力した数値表示ボックス

		// Ten spaces show until the first refreshDisplay call replaces them with input.
		displayText.setText("          ");

		digitButtons[0].setOnClickListener(new DigitKey0ClickListener(this));
		digitButtons[1].setOnClickListener(new DigitKey1ClickListener(this));
		digitButtons[2].setOnClickListener(new DigitKey2ClickListener(this));
		digitButtons[3].setOnClickListener(new DigitKey3ClickListener(this));
		digitButtons[4].setOnClickListener(new DigitKey4ClickListener(this));
		digitButtons[5].setOnClickListener(new DigitKey5ClickListener(this));
		digitButtons[6].setOnClickListener(new DigitKey6ClickListener(this));
		digitButtons[7].setOnClickListener(new DigitKey7ClickListener(this));
		digitButtons[8].setOnClickListener(new DigitKey8ClickListener(this));
		digitButtons[9].setOnClickListener(new DigitKey9ClickListener(this));
		okButton.setOnClickListener(new PassSubmitClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		deleteButton.setOnClickListener(new BackspaceClickListener(this));
		
		// Fixed with freeScreen set gives landscape, and fixed alone gives portrait. Otherwise
		// UNSPECIFIED lets the system choose; missing extras leave both flags false, so that is
		// the default.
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
}
