/*
 * Checks the settings, help and web page screens as single activities built from hand-made
 * intents. The settings helper passes a volume of 5 out of 10, a version, a package name, a
 * cleared flag and the language mode. The opened helper clicks a button and returns the address of
 * the activity it started.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetteiTest {

	Settei settei(boolean english) {
		Intent intent = new Intent().putExtra("vol", 5).putExtra("maxvol", 10).putExtra("ver", "1.0")
				.putExtra("pkgname", "jp.ralnoren.DclubNwhiteday_gplay").putExtra("cleared", 1).putExtra("EnglishMode", english);
		return Robolectric.buildActivity(Settei.class, intent).setup().get();
	}

	String opened(Settei settei, int button) {
		settei.findViewById(button).performClick();
		return shadowOf(settei).getNextStartedActivity().getDataString();
	}

	@Test
	public void linksOpenTheirAddresses() {
		Settei settei = settei(false);
		// The vendor pages carry the package name from the intent as gname, and the report and
		// jump pages add carrier and version.
		assertEquals("http://vendor.example/?gname=DclubNwhiteday_gplay", opened(settei, R.id.Button03));
		assertEquals("http://vendor.example/huguairepo.php?gname=DclubNwhiteday_gplay&carrier=gplay&ver=1.0", opened(settei, R.id.Button04));
		assertEquals("http://vendor.example/jumpkjb.php?gname=DclubNwhiteday_gplay&carrier=gplay&ver=1.0", opened(settei, R.id.Button06));
		// The store link uses the full package name from the intent.
		assertEquals("market://details?id=jp.ralnoren.DclubNwhiteday_gplay", opened(settei, R.id.Button08));
		settei.findViewById(R.id.Button05).performClick();
		assertEquals(Setumei.class.getName(), shadowOf(settei).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void englishModeHidesJapaneseOnlyPartsAndTagsTheReport() {
		Settei settei = settei(true);
		// English mode hides a Japanese-only label and the launcher button, and tags the report
		// link with an English language parameter.
		assertEquals(View.INVISIBLE, settei.labelText12.getVisibility());
		assertEquals(View.INVISIBLE, settei.launcherButton.getVisibility());
		assertEquals("http://vendor.example/huguairepo.php?gname=DclubNwhiteday_gplay&carrier=gplay&ver=1.0&lang=eng", opened(settei, R.id.Button04));
	}

	@Test
	public void backAndZeroKeysReturnTheVolume() {
		Settei settei = settei(false);
		// Back returns RESULT_OK with the volume unchanged at 5.
		settei.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Activity.RESULT_OK, shadowOf(settei).getResultCode());
		assertEquals(5, shadowOf(settei).getResultIntent().getIntExtra("vol", -1));
		settei = settei(false);
		// SeekBar clamps a progress past its top, so releasing the 0 key finishes with the maxvol
		// value of 10.
		settei.volumeSeekBar.setProgress(100);
		settei.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0));
		assertTrue(settei.isFinishing());
		assertEquals(10, shadowOf(settei).getResultIntent().getIntExtra("vol", -1));
	}

	@Test
	public void setumeiCloses() {
		Setumei setumei = Robolectric.buildActivity(Setumei.class).setup().get();
		setumei.closeButton.performClick();
		assertTrue(setumei.isFinishing());
	}

	@Test
	public void webviewLoadsPagesAndHandsOtherSchemesOn() {
		Intent intent = new Intent().putExtra("gname", "game").putExtra("text", "https://launcher.example/kidou/?gname=game&p=2");
		Webview1 page = Robolectric.buildActivity(Webview1.class, intent).setup().get();
		WebView web = page.findViewById(R.id.webView1);
		// The page named in the text extra loads as given.
		assertEquals("https://launcher.example/kidou/?gname=game&p=2", shadowOf(web).getLastLoadedUrl());
		page.findViewById(R.id.button2).performClick();
		// button2 loads the launcher page built from gname alone.
		assertEquals("https://launcher.example/kidou/?gname=game", shadowOf(web).getLastLoadedUrl());

		// Ordinary web addresses stay in the WebView, while a store address is handed to an
		// ACTION_VIEW intent instead.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/next"));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=game"));
		Intent market = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=game", market.getDataString());

		// button1 closes the screen.
		page.findViewById(R.id.button1).performClick();
		assertTrue(page.isFinishing());

		// This http start address is not loaded; the screen opens the launcher page for gname
		// instead.
		intent.putExtra("text", "http://page.example/start");
		web = Robolectric.buildActivity(Webview1.class, intent).setup().get().findViewById(R.id.webView1);
		assertEquals("https://launcher.example/kidou/?gname=game", shadowOf(web).getLastLoadedUrl());
	}
}
