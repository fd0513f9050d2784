/*
 * Runs a full-screen A to Z keyboard for typing a code. Each letter button gets its own listener
 * holding this activity. The typed text lives in the shared input field, which the hardware delete
 * key trims while mirroring the change into displayText. Extras from the caller carry the code
 * kind and choose landscape or portrait. The confirm, cancel and delete buttons have their own
 * listeners, and the result stays canceled until something sets another.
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

public class AngouNyuABC extends Activity {

	Button confirmButton;
	Button cancelButton;
	Button deleteButton;
	TextView displayText;
	boolean fixedScreen = false;
	boolean freeScreen = false;
	boolean noRotateTate = false;
	boolean noRotateYoko = false;
	/**
	 * True requests landscape and false requests portrait; a missing extra reads as false, so
	 * portrait is the default.
	 */
	boolean landscape = false;
	/**
	 * Slots 1 to 26 hold the letter keys and slot 0 stays null, so any loop over this array must
	 * start at 1.
	 */
	Button[] letterButtons = new Button[27]; // キー入力用ボタン
	int angouSyu = 0;
	/**
	 * Text typed so far; displayText is updated from it after each hardware delete.
	 */
	String input = "";

	/**
	 * Handles the hardware delete key when it is released: it drops the last character, so "ABC"
	 * becomes "AB", and shows the result. The event is consumed even when input is empty, so a
	 * delete release never reaches the default handling. The key-down half of delete and all other
	 * keys go to super.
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
					displayText.setText(input);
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
		// getExtras can return null when the intent has no extras; every field then keeps its
		// default, including angouSyu 0 and portrait.
		Bundle param = this.getIntent().getExtras();

		if (param != null) {
			angouSyu = param.getInt("AngouSyu");
			landscape = param.getBoolean("GamenYoko");
			fixedScreen = param.getBoolean("GamenKoteiset");
			freeScreen = param.getBoolean("GamenMukiset");
			noRotateTate = param.getBoolean("mukihenkouNGtate");
			noRotateYoko = param.getBoolean("mukihenkouNGyoko");
		}
		setContentView(R.layout.angounyu_abc); // キーボード読み込み
		if (landscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// キーボードの配置
		confirmButton = (Button) findViewById(R.id.button1);
		cancelButton = (Button) findViewById(R.id.cancel); // Cancelボタン
		deleteButton = (Button) findViewById(R.id.Button11);
		// After Button10 the ids do not run in slot order (slot 11 is Button15, slot 14 is
		// Button14), so this mapping must be kept in step with the layout when either changes.
		letterButtons[1] = (Button) findViewById(R.id.Button01);
		letterButtons[2] = (Button) findViewById(R.id.Button02);
		letterButtons[3] = (Button) findViewById(R.id.Button03);
		letterButtons[4] = (Button) findViewById(R.id.Button04);
		letterButtons[5] = (Button) findViewById(R.id.Button05);
		letterButtons[6] = (Button) findViewById(R.id.Button06);
		letterButtons[7] = (Button) findViewById(R.id.Button07);
		letterButtons[8] = (Button) findViewById(R.id.Button08);
		letterButtons[9] = (Button) findViewById(R.id.Button09);
		letterButtons[10] = (Button) findViewById(R.id.Button10);
		letterButtons[11] = (Button) findViewById(R.id.Button15);
		letterButtons[12] = (Button) findViewById(R.id.Button16);
		letterButtons[13] = (Button) findViewById(R.id.Button17);
		letterButtons[14] = (Button) findViewById(R.id.Button14);
		letterButtons[15] = (Button) findViewById(R.id.Button13);
		letterButtons[16] = (Button) findViewById(R.id.Button19);
		letterButtons[17] = (Button) findViewById(R.id.Button21);
		letterButtons[18] = (Button) findViewById(R.id.Button22);
		letterButtons[19] = (Button) findViewById(R.id.Button20);
		letterButtons[20] = (Button) findViewById(R.id.Button18);
		letterButtons[21] = (Button) findViewById(R.id.Button27);
		letterButtons[22] = (Button) findViewById(R.id.Button24);
		letterButtons[23] = (Button) findViewById(R.id.Button23);
		letterButtons[24] = (Button) findViewById(R.id.Button25);
		letterButtons[25] = (Button) findViewById(R.id.Button26);
		letterButtons[26] = (Button) findViewById(R.id.Button28);
		displayText = (TextView) findViewById(R.id.textView2); // 入力した文字の表示ボックス
		// Starts empty to match the empty input string.
		displayText.setText("");
		// Slots 1 to 26 follow A to Z in order.
		letterButtons[1].setOnClickListener(new KeyAClickListener(this));
		letterButtons[2].setOnClickListener(new KeyBClickListener(this));
		letterButtons[3].setOnClickListener(new KeyCClickListener(this));
		letterButtons[4].setOnClickListener(new KeyDClickListener(this));
		letterButtons[5].setOnClickListener(new KeyEClickListener(this));
		letterButtons[6].setOnClickListener(new KeyFClickListener(this));
		letterButtons[7].setOnClickListener(new KeyGClickListener(this));
		letterButtons[8].setOnClickListener(new KeyHClickListener(this));
		letterButtons[9].setOnClickListener(new KeyIClickListener(this));
		letterButtons[10].setOnClickListener(new KeyJClickListener(this));
		letterButtons[11].setOnClickListener(new KeyKClickListener(this));
		letterButtons[12].setOnClickListener(new KeyLClickListener(this));
		letterButtons[13].setOnClickListener(new KeyMClickListener(this));
		letterButtons[14].setOnClickListener(new KeyNClickListener(this));
		letterButtons[15].setOnClickListener(new KeyOClickListener(this));
		letterButtons[16].setOnClickListener(new KeyPClickListener(this));
		letterButtons[17].setOnClickListener(new KeyQClickListener(this));
		letterButtons[18].setOnClickListener(new KeyRClickListener(this));
		letterButtons[19].setOnClickListener(new KeySClickListener(this));
		letterButtons[20].setOnClickListener(new KeyTClickListener(this));
		letterButtons[21].setOnClickListener(new KeyUClickListener(this));
		letterButtons[22].setOnClickListener(new KeyVClickListener(this));
		letterButtons[23].setOnClickListener(new KeyWClickListener(this));
		letterButtons[24].setOnClickListener(new KeyXClickListener(this));
		letterButtons[25].setOnClickListener(new KeyYClickListener(this));
		letterButtons[26].setOnClickListener(new KeyZClickListener(this));
		// These listeners also receive this activity, so they can reach input and displayText
		// through its package-visible fields.
		confirmButton.setOnClickListener(new AbcSubmitClickListener(this));
		cancelButton.setOnClickListener(new AbcCancelClickListener(this));
		deleteButton.setOnClickListener(new AbcBackspaceClickListener(this));

	}
}
