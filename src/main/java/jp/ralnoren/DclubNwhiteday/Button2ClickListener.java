package jp.ralnoren.DclubNwhiteday;

import android.view.View;
import android.webkit.WebView;

/**
 * Goes back to the launcher page for this game.
 */
final class Button2ClickListener implements View.OnClickListener {
	final Webview1 owner;

	Button2ClickListener(Webview1 no) {
		owner = no;
	}

	@Override
	public final void onClick(View v) {
		((WebView) owner.findViewById(R.id.webView1)).loadUrl(owner.baseUrl);
	}
}
