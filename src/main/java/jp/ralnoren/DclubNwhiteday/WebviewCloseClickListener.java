/*
 * Click handler that finishes the Webview1 screen it was built with, returning to the screen
 * beneath it.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Closes the web page screen.
 */
final class WebviewCloseClickListener implements View.OnClickListener {
	final Webview1 owner;

	WebviewCloseClickListener(Webview1 no) {
		owner = no;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();
	}
}
