package jp.ralnoren.DclubNwhiteday;

import android.view.View;
import android.webkit.WebView;

/**
 * Goes back to the launcher page for this game.
 */
final class WebviewLauncherClickListener implements View.OnClickListener {
	final Webview1 owner;

	WebviewLauncherClickListener(Webview1 no) {
		owner = no;
	}

	@Override
	public final void onClick(View v) {
		((WebView) owner.findViewById(R.id.webView1)).loadUrl(owner.baseUrl);
	}
}
