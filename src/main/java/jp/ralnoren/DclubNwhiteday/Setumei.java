/*
 * Shows the explanation layout with no title bar and a canceled result by default; its one button
 * gets a listener holding this activity.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class Setumei extends Activity {

	Button closeButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setResult(RESULT_CANCELED);
		setContentView(R.layout.setumei);
		closeButton = (Button) findViewById(R.id.button1);
		closeButton.setOnClickListener(new SetumeiCloseClickListener(this));
	}
}
