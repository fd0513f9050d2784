/*
 * Shows a landscape WebView whose page comes from the starting intent. The "text" extra loads if
 * it begins with the base address plus the "gname" extra; otherwise that base address loads.
 * JavaScript and zoom are on, pages go through PageWebViewClient, and page scripts reach this
 * activity as "activity". Two buttons are wired to the close and launcher listeners.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

public class Webview1 extends Activity {
	
	String initialUrl = "";
	String baseUrl = "https://launcher.example/kidou/?gname=";
	String extraText = "";
	String gameName = "";
	private Handler handler = new Handler();
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webviewv);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Set first, so the caller gets a cancel unless a later setResult replaces it.
		setResult(RESULT_CANCELED);
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
    	    initialUrl = extras.getString("text");
    	}
		
		if(extras != null) {
    	    gameName = extras.getString("gname");
    	}
		
		// The game name is appended before the prefix check, so the accepted prefix includes it.
		baseUrl += gameName;

		final WebView webView = (WebView)findViewById(R.id.webView1);
	
	
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setBlockNetworkImage(false);
		
		webView.setWebViewClient(new PageWebViewClient(this, this));
		webView.addJavascriptInterface(this, "activity");

		
		Button closeButton = (Button) findViewById(R.id.button1);
		closeButton.setOnClickListener(new WebviewCloseClickListener(this));
		Button launcherButton = (Button) findViewById(R.id.button2);
		launcherButton.setOnClickListener(new WebviewLauncherClickListener(this));

		
		// The page sees this activity through the bridge, so only the launcher's own pages load here.
		webView.loadUrl(initialUrl != null && initialUrl.startsWith(baseUrl) ? initialUrl : baseUrl);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	@Override
    public void onStop() {
        super.onStop();
        // Runs on every stop and replaces any earlier result with a cancel that carries the
        // "cancel" flag.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("cancel", true);
        setResult(RESULT_CANCELED, returnIntent);
	
    }

}
