/*
 * Sets up a full-screen input screen with no title bar, showing a text box and three buttons. Each
 * button gets a listener that holds this activity. The result starts as canceled, so the caller
 * sees a cancellation unless a listener sets another result. Focus goes to the text box, and the
 * window's soft input mode is set to keep the on-screen keyboard visible.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

public class AngouNyu extends Activity {

	private Button confirmButton;
	private Button clearButton;
	private Button closeButton;
	EditText inputField;
	public Context baseContext = getBaseContext();
	InputMethodManager inputMethod;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setResult( RESULT_CANCELED );
		// 全画面表示
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// getExtras can return null when the intent carries no extras, and then the AngouSyu read
		// is skipped.
		Bundle param = this.getIntent().getExtras();
		if (param != null) {
			param.getInt("AngouSyu");
		}
		setContentView(R.layout.angounyukana); // キーボード読み込み

		inputField = (EditText) findViewById(R.id.editText1); // エディットボックスの呼び出し

		// キーボードの配置
		String[][] array={{"\u3042","\u3044","\u3046","\u3048","\u304a","","","","","","","","","",""},{"\u304b","\u304d","\u304f","\u3051","\u3053","\u304c","\u304e","\u3050","\u3052","\u3054","","","","",""},
				{"\u3055","\u3057","\u3059","\u305b","\u305d","\u3056","\u3058","\u305a","\u305c","\u305e","","","","",""},{"\u305f","\u3061","\u3064","\u3066","\u3068","\u3060","\u3062","\u3065","\u3067","\u3069","","","","",""},
				{"\u306a","\u306b","\u306c","\u306d","\u306e","","","","","","","","","",""},{"\u306f","\u3072","\u3075","\u3078","\u307b","\u3070","\u3073","\u3076","\u3079","\u307c","\u3071","\u3074","\u3077","\u307a","\u307d"},
				{"\u307e","\u307f","\u3080","\u3081","\u3082","","","","","","","","","",""},{"\u3084","","\u3086","","\u3088","","","","","","","","","","","\u3083","","\u3085","","\u3087"},
				{"\u3089","\u308a","\u308b","\u308c","\u308d","","","","","","","","","",""},{"\u308f","","\u3092","","\u3093","","","","","","","","","",""},{"\u30fc","","","","","","","","","","","","","",""}};
		
		// The confirm, clear and close buttons map to ids button2, button1 and button3, which is
		// not id order.
		confirmButton = (Button) findViewById(R.id.button2);
		clearButton = (Button) findViewById(R.id.button1);

		closeButton = (Button) findViewById(R.id.button3);
		inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		confirmButton.setOnClickListener(new PassConfirmClickListener(this));
		clearButton.setOnClickListener(new ClearTextListener(this));
		closeButton.setOnClickListener(new DismissInputListener(this));

		// showSoftInput acts on the focused view, so the focus request comes first. The keyboard
		// is then hidden again, and its visibility is left to the window mode set below.
		inputField.requestFocus();
		inputMethod.showSoftInput(inputField,
				InputMethodManager.SHOW_IMPLICIT);
		inputMethod.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
		// ALWAYS_VISIBLE asks the system to show the keyboard whenever this window gains focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
}
