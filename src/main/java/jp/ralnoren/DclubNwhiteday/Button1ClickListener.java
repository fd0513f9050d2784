package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Closes the web page screen.
 */
final class Button1ClickListener implements View.OnClickListener {
	final Webview1 owner;

	Button1ClickListener(Webview1 no) {
		owner = no;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();
	}
}
