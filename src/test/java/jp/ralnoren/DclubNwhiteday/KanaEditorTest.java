/*
 * Checks KanaEditor's string edits, which work like a phone keypad: a key index picks a kana row,
 * repeated presses on the same row cycle the character in place, and a different row starts a new
 * character. JUnit builds a fresh editor for each test, so cursor and last-row state never carry
 * over between tests.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KanaEditorTest {
	final KanaEditor editor = new KanaEditor();

	@Test
	public void insertKanaCyclesARowAndStartsANewCharacterOnAnother() {
		String s = editor.insertKana("", 0);
		assertEquals("あ", s);
		s = editor.insertKana(s, 0);
		assertEquals("い", s);
		s = editor.insertKana(s, 1);
		assertEquals("いか", s);
		// Three presses of key 9 reach ん, and a fourth gives わ.
		s = editor.insertKana(s, 9);
		s = editor.insertKana(s, 9);
		s = editor.insertKana(s, 9);
		assertEquals("いかん", s);
		assertEquals("いかわ", editor.insertKana(s, 9));
	}

	@Test
	public void insertKanaKeepsTenCharacters() {
		String s = "";
		for (int i = 0; i < 10; i++) {
			// Alternating keys 6 and 8 never repeat a row, so each press adds a character until
			// there are ten.
			s = editor.insertKana(s, i % 2 == 0 ? 6 : 8);
		}
		assertEquals("まらまらまらまらまら", s);
		// At ten characters, another row replaces the last character instead of adding an
		// eleventh.
		assertEquals("まらまらまらまらまな", editor.insertKana(s, 4));
	}

	@Test
	public void sameRowTypesAfterADeleteAndWithTheCursorBeforeTheStart() {
		// After a delete, the same row starts a fresh あ rather than cycling the deleted one.
		assertEquals("あ", editor.insertKana(editor.deleteAt(editor.insertKana("", 0)), 0));
		editor.cursor = 1;
		assertEquals("い", editor.insertKana("あ", 0));
	}

	@Test
	public void deleteAtRemovesTheCharacterAtTheCursor() {
		// At the default cursor the last character is removed; with cursor 2 the first of three is
		// removed.
		assertEquals("あい", editor.deleteAt("あいう"));
		editor.cursor = 2;
		assertEquals("いう", editor.deleteAt("あいう"));
		assertEquals("", editor.deleteAt("あ"));
	}

	@Test
	public void toggleDakutenCyclesPlainDakutenHandakuten() {
		assertEquals("ば", editor.toggleDakuten("は"));
		assertEquals("ぱ", editor.toggleDakuten("ば"));
		assertEquals("は", editor.toggleDakuten("ぱ"));
		// Only the last character changes, and one with no voiced form, like な, stays as it is.
		assertEquals("あか", editor.toggleDakuten("あが"));
		assertEquals("な", editor.toggleDakuten("な"));
	}

	@Test
	public void toggleSmallKanaSwapsSizes() {
		// Again only the last character is swapped; か has no small form and is left alone.
		assertEquals("まっ", editor.toggleSmallKana("まつ"));
		assertEquals("つ", editor.toggleSmallKana("っ"));
		assertEquals("ゃ", editor.toggleSmallKana("や"));
		assertEquals("お", editor.toggleSmallKana("ぉ"));
		assertEquals("か", editor.toggleSmallKana("か"));
	}
}
