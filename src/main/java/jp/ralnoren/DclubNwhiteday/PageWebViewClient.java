package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http and https links inside the WebView and hands any other scheme (market:, mailto:) to
 * the system.
 */
final class PageWebViewClient extends WebViewClient {
	final Activity activity;
	final Webview1 owner;

	PageWebViewClient(Activity activity, Webview1 no) {
		this.activity = activity;
		owner = no;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http:") || url.startsWith("https:")) {
			// Returning false lets the WebView load the page itself.
			return false;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			DclubNwhiteday.logMessage("" + e);
		}
		// True keeps the WebView from loading the URL, even when no app could open it and the
		// failure was only logged.
		return true;
	}
}
