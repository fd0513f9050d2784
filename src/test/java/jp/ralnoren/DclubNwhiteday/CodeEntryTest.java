/*
 * Robolectric tests for the number, letter and kana code entry screens. Each test types a code,
 * deletes part of it and submits it. It then checks for RESULT_OK and the "pass" extra that the
 * main screen reads in onActivityResult. A fresh instance then cancels, and the test checks that
 * it is finishing with RESULT_CANCELED. The number and letter tests also show the ten-character
 * limit: an eleventh tap leaves the code unchanged.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CodeEntryTest {
	/**
	 * DIGITS[d] is the button for digit d, so 0 maps to Button10.
	 */
	static final int[] DIGITS = { R.id.Button10, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04,
			R.id.Button05, R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09 };
	/**
	 * LETTERS[i] is the button for the letter 'A' + i. The loop at the start of letterEntry checks
	 * this mapping. The button ids do not run in alphabet order.
	 */
	static final int[] LETTERS = { R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05,
			R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09, R.id.Button10, R.id.Button15, R.id.Button16,
			R.id.Button17, R.id.Button14, R.id.Button13, R.id.Button19, R.id.Button21, R.id.Button22, R.id.Button20,
			R.id.Button18, R.id.Button27, R.id.Button24, R.id.Button23, R.id.Button25, R.id.Button26, R.id.Button28 };

	@Test
	public void numberEntry() {
		AngouNyuNum num = Robolectric.buildActivity(AngouNyuNum.class).setup().get();
		// Eleven digits are tapped. The eleventh, 5, is refused, which leaves "1234567890".
		for (int d : new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 5 }) {
			num.findViewById(DIGITS[d]).performClick();
		}
		assertEquals("1234567890", num.displayText.getText().toString());
		// The delete button and a DEL key release each remove one digit, so 10 characters become
		// 8.
		num.deleteButton.performClick();
		num.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		assertEquals("12345678", num.displayText.getText().toString());
		num.okButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(num).getResultCode());
		assertEquals("12345678", shadowOf(num).getResultIntent().getStringExtra("pass"));

		num = Robolectric.buildActivity(AngouNyuNum.class).setup().get();
		num.cancelButton.performClick();
		assertTrue(num.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(num).getResultCode());
	}

	@Test
	public void letterEntry() {
		// With GamenYoko set, the screen must ask for landscape, as the main screen expects.
		Intent intent = new Intent().putExtra("GamenYoko", true);
		AngouNyuABC abc = Robolectric.buildActivity(AngouNyuABC.class, intent).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, abc.getRequestedOrientation());
		for (int i = 0; i < LETTERS.length; i++) {
			// Clearing input before each tap means the display shows just that one letter.
			abc.input = "";
			abc.findViewById(LETTERS[i]).performClick();
			assertEquals(String.valueOf((char) ('A' + i)), abc.displayText.getText().toString());
		}
		abc.input = "";
		// Taps Z down to P, eleven letters in all. P is refused by the ten-character limit,
		// leaving "ZYXWVUTSRQ".
		for (int i = 0; i < 11; i++) {
			abc.findViewById(LETTERS[25 - i]).performClick();
		}
		assertEquals("ZYXWVUTSRQ", abc.input);
		abc.deleteButton.performClick();
		assertEquals("ZYXWVUTSR", abc.displayText.getText().toString());
		abc.confirmButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(abc).getResultCode());
		assertEquals("ZYXWVUTSR", shadowOf(abc).getResultIntent().getStringExtra("pass"));

		abc = Robolectric.buildActivity(AngouNyuABC.class).setup().get();
		abc.cancelButton.performClick();
		assertTrue(abc.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(abc).getResultCode());
	}

	@Test
	@Config(qualifiers = "ja")
	public void kanaEntry() {
		// Runs under the Japanese locale. In this screen button2 submits, button1 clears the field
		// and button3 cancels, as the assertions below show.
		AngouNyu kana = Robolectric.buildActivity(AngouNyu.class).setup().get();
		kana.inputField.setText("しろいはこ");
		kana.findViewById(R.id.button2).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(kana).getResultCode());
		assertEquals("しろいはこ", shadowOf(kana).getResultIntent().getStringExtra("pass"));

		kana = Robolectric.buildActivity(AngouNyu.class).setup().get();
		kana.inputField.setText("あ");
		kana.findViewById(R.id.button1).performClick();
		assertEquals("", kana.inputField.getText().toString());
		kana.findViewById(R.id.button3).performClick();
		assertTrue(kana.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(kana).getResultCode());
	}
}
