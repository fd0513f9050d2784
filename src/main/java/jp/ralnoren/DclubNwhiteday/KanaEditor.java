/*
 * Edits a hiragana string of at most ten characters in multi-tap style: each row key inserts a
 * kana, and pressing the same row again replaces it with the next kana of that row. cursor counts
 * characters back from the end of the string, so 0 is the last character. Every editing method
 * reads and updates cursor, lastRow and rowPositions, so that state only fits the string the
 * previous call returned. deleteAt and both toggle methods act on the character at index length -
 * cursor - 1.
 */
package jp.ralnoren.DclubNwhiteday;

public final class KanaEditor {

	// ============================================================================
	// Kana rows
	// ============================================================================
	
	String[] vowelRow     = { "あ", "い", "う", "え", "お", "ぁ", "ぃ", "ぅ", "ぇ", "ぉ" };
	String[] kaRow        = { "か", "き", "く", "け", "こ", "が", "ぎ", "ぐ", "げ", "ご" };
	String[] saRow        = { "さ", "し", "す", "せ", "そ", "ざ", "じ", "ず", "ぜ", "ぞ" };
	String[] taRow        = { "た", "ち", "つ", "て", "と", "だ", "ぢ", "づ", "で", "ど" };
	String[] naRow        = { "な", "に", "ぬ", "ね", "の" };
	String[] haRow        = { "は", "ひ", "ふ", "へ", "ほ", "ば", "び", "ぶ", "べ", "ぼ", "ぱ", "ぴ", "ぷ", "ぺ", "ぽ" };
	String[] maRow        = { "ま", "み", "む", "め", "も" };
	String[] yaRow        = { "や", "ゆ", "よ", "ゃ", "ゅ", "ょ" };
	String[] raRow        = { "ら", "り", "る", "れ", "ろ" };
	String[] waRow        = { "わ", "を", "ん" };
	String[] longVowelRow = { "ー" };
	String input = "";
	
	// Kana set: 0 vowels, 1 K, 2 S, 3 T, 4 N, 5 H, 6 M, 7 Y, 8 R, 9 W, 10 long vowel
	
	String[][] kanaRows = { vowelRow, kaRow, saRow, taRow, naRow, haRow, maRow, yaRow, raRow, waRow, longVowelRow };

	final int vowelRowNo = 0;
	final int kaRowNo    = 1;
	final int saRowNo    = 2;
	final int taRowNo    = 3;
	final int naRowNo    = 4;
	final int haRowNo    = 5;
	final int maRowNo    = 6;
	final int yaRowNo    = 7;
	final int raRowNo    = 8;
	final int waRowNo    = 9;
	final int longRowNo  = 10;
	/**
	 * Index of the kana that the next press of each row yields; insertKana clears every entry
	 * whenever the pressed row changes.
	 */
	int[] rowPositions = new int[11];
	/**
	 * Offset of the edited character from the end of the string: 0 is the last character and 1 the
	 * one before it.
	 */
	int cursor = 0;
	/**
	 * Row used by the previous insertKana, or -1 after a reset or toggle; -1 makes the next press
	 * start a new character instead of cycling the last one.
	 */
	int lastRow = -1;

	/**
	 * Swaps the last character of s for r; an empty s makes substring throw.
	 */
	private static String replaceLastChar(String s, String r) {
		return s.substring(0, s.length()-1) + r;
	}

	// ============================================================================
	//  Constructor
	// ============================================================================
	public KanaEditor() {}
	// ============================================================================
	//  reset the cycling position of every row
	// ============================================================================
	final void resetRowPositions() {
		// Clearing lastRow as well means the next insertKana treats any row as new, so it inserts
		// instead of cycling.
		lastRow = -1;
		for (int posNo=0; posNo<rowPositions.length; posNo++) rowPositions[posNo] = 0;
	}

	// ============================================================================
	//  remove the char at the cursor
	// ============================================================================
	public final String deleteAt(String arg){
		String str = arg, str1, str2;
		str1 = ""; str2 = "";
		// Clamps a negative cursor to 0, the last character.
		if (cursor<0){ cursor =0;}
		
		if (arg.length()==0)
		{
			cursor=0;
		}
		else if (arg.length()==1)
		{
			// A one-character string always becomes empty, whatever the cursor is.
			cursor=0;
			str="";
			resetRowPositions();
		}
		else
		{
			// Index of the character to drop. For example, "あいう" with cursor 1 gives 3 - 1 - 1 = 1
			// and returns "あう". cursor keeps its offset from the end, so it now points at the
			// character before the deleted one.
			int ii= arg.length() - cursor - 1;
			if (ii<0) ii=0;
			str1 = arg.substring(0, ii);
			str2 = arg.substring(ii+1);
			str = str1 + str2;
			resetRowPositions();
			lastRow = -1;
		}
			return str;
	};

	// ============================================================================
	// add kana
	// ============================================================================
	public final String insertKana(String arg,int gyo ) {
		String ret = arg;
		String moji = kanaRows[gyo][rowPositions[gyo]];
		System.out.println("Add : pass="+arg+" gyo="+gyo+" Pos="+cursor);
		
		// A new row starts a new character. The cursor steps back, so 0 becomes -1 (append at the
		// end) and a larger value places the insert just after the current character. With 10
		// characters the cursor stays as it is.
		if (lastRow!= gyo ){
			if (cursor >= 0 && arg.length()<=9) cursor = cursor - 1;
			resetRowPositions();
			}
		
		// Example: "" and row 1 append "か" and leave cursor 0 on it.
		if ( cursor == -1 && arg.length() < 10 ){
			System.out.println("Add : NEW Pos=-1 moji="+moji);
			cursor=0;
			ret = arg + moji;
		}
		else {
			// The same row pressed again replaces the character at the cursor with the row's next
			// kana. For example, "か" becomes "き", and a sixth press after "こ" gives "が".
			if (lastRow == gyo && arg.length() <= 10) {
				System.out.println("Add : gyoHen==gyo moji="+moji+" Pos="+cursor);
				if (arg.length() > 0) {
					int tempCursor = arg.length() - cursor - 1;
					// A cursor beyond the start is pulled back to length - 1, the first character.
					if(tempCursor<0 ) { cursor = tempCursor + cursor; }
					String s1 = arg.substring(0, (arg.length() - cursor -1));
					String s2 = s1 + moji;
					String s3 = arg.substring(arg.length() - cursor);
					ret = s2 + s3;
				}
			} else if (arg.length() <= 10) {
				System.out.println("Add : else moji="+moji+" Pos="+cursor);
				String s1 = "";
				// A full string with the cursor on its last character has that character
				// overwritten rather than extended.
				if (arg.length() >= 10 && cursor <= 0) {
					ret = replaceLastChar(arg, moji);
				} 
				else if (arg.length() >= 10){
					s1 = arg.substring(0, arg.length() - cursor - 1);
					String s2 = s1 + moji;
					String s3 = arg.substring(arg.length() - cursor);
					ret = s2 + s3;
				} 
				else {
				// With room left, moji goes in at length - cursor - 1 and cursor++ moves onto it.
				// For example, "あい" with cursor 1 (stepped to 0 above) gives "あかい" with cursor 1
				// on "か".
				int tempCursor = arg.length() - cursor - 1;
					if(tempCursor<0 ) { tempCursor = 0; } 
					if ( arg.length()>0) {
					    s1 = arg.substring(0,tempCursor);
					}
					String s2 = s1 + moji;
					String s3 = ""; 
					if ( arg.length()>0){
						s3 = arg.substring(tempCursor);
					}
					ret = s2 + s3;
					cursor++;
					if (ret.length() <cursor) { cursor = ret.length() ;}
				}
			}
		}
		// Advances this row's cycle. It wraps to the first kana past the row's end or at a null or
		// empty entry, so haRow wraps after its 15th kana.
		rowPositions[gyo]++;
		if (kanaRows[gyo].length<=rowPositions[gyo]) {
			rowPositions[gyo] = 0;
		} else if ( kanaRows[gyo][rowPositions[gyo]]==null) {
			rowPositions[gyo] = 0;
		} else if ( kanaRows[gyo][rowPositions[gyo]].length()<=0 ) {
			rowPositions[gyo] = 0;
		}
		
		// Caps the string at 10 characters by dropping the last one, and restarts the row cycle.
		if(ret.length() > 10) {
			ret = ret.substring(0,ret.length()-1);
			resetRowPositions();
		}
		lastRow = gyo;
		return ret;
	}

	// ============================================================================
	// toggle modifiers
	// ============================================================================
	public final String toggleDakuten(String arg) {
		String ret = "";
    	boolean flag = true;
    	
		if(arg.length() > 0) {
    		// The character at the cursor; a cursor outside 0..length-1 makes substring throw.
    		String temp1 = arg.substring(arg.length()-cursor-1,arg.length()-cursor);
    		String temp2 = temp1;
    		String temp3 = temp1;
    		// Column j holds one consonant's plain, dakuten and handakuten forms; an empty cell
    		// marks a form that does not exist.
    		String[][] charList = new String[][]{
    			{"か", "き", "く", "け", "こ", "さ", "し", "す", "せ", "そ", "た", "ち", "つ", "て", "と", "は", "ひ", "ふ", "へ", "ほ"},
    			{"が", "ぎ", "ぐ", "げ", "ご", "ざ", "じ", "ず", "ぜ", "ぞ", "だ", "ぢ", "づ", "で", "ど", "ば", "び", "ぶ", "べ", "ぼ"},
    			{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "ぱ", "ぴ", "ぷ", "ぺ", "ぽ"}
    		};

    		// cycle plain -> dakuten -> handakuten (where present) -> plain
    		for(int i = 0; i < charList.length && flag; i++) {
    			for(int j = 0; j < charList[i].length && flag; j++) {
    				if( temp1.equals( charList[i][j] ) ) {
    					int next = i + 1;
    					// Steps to the next form, wrapping back to plain past the last row or at
    					// an empty cell: "か" → "が" → "か", and "は" → "ば" → "ぱ" → "は".
    					if(next > charList.length - 1 || charList[next][j].length() <= 0) {
    						next = 0;
    					}
    					temp3 = "" + charList[next][j];
        				flag = false;
    					break;
    				}
    			}
    		}
    		// A character not in the table, such as a vowel, is kept unchanged, but the row cycle
    		// below is still reset.
    		if(flag == false) {
    			temp2 = replaceLastChar(temp1, temp3);
    		}

    		String s1 = arg.substring(0, arg.length()-cursor-1);
    		String s2 = s1 + temp2;
    		String s3 = arg.substring(arg.length()-cursor);
    		ret = s2 + s3;
    		// Resetting makes the next insertKana start a new character rather than cycle the
    		// modified one.
    		resetRowPositions();
    		lastRow = -1;
    	}
    	else {
    		ret = "";
    	}
		return ret;
	}

	/**
	 * Swaps the character at the cursor between its large and small form for つ, や, ゆ, よ and the
	 * five vowels. Any other character is kept, and an empty string is returned as is.
	 */
	public final String toggleSmallKana(String arg) {
		String str = arg;
		if(str.length() > 0) {
			String moji1 =str.substring(str.length()-cursor-1,str.length()-cursor);
			// Clearing lastRow makes the next press of the same row insert a new kana instead of
			// cycling this one.
			lastRow = -1;

			if (moji1.length() > 0) {
				if (moji1.equals("つ")){
					moji1 = replaceLastChar(moji1, "っ");
				} else if (moji1.equals("や")){
					moji1 = replaceLastChar(moji1, "ゃ");
				} else if (moji1.equals("ゆ")){
					moji1 = replaceLastChar(moji1, "ゅ");
				} else if (moji1.equals("よ")){
					moji1 = replaceLastChar(moji1, "ょ");
				} else if (moji1.equals("っ")){
					moji1 = replaceLastChar(moji1, "つ");
				} else if (moji1.equals("ゃ")){
					moji1 = replaceLastChar(moji1, "や");
				} else if (moji1.equals("ゅ")){
					moji1 = replaceLastChar(moji1, "ゆ");
				} else if (moji1.equals("ょ")){
					moji1 = replaceLastChar(moji1, "よ");
				} else if (moji1.equals("あ")){
					moji1 = replaceLastChar(moji1, "ぁ");
				} else if (moji1.equals("い")){
					moji1 = replaceLastChar(moji1, "ぃ");
				} else if (moji1.equals("う")){
					moji1 = replaceLastChar(moji1, "ぅ");
				} else if (moji1.equals("え")){
					moji1 = replaceLastChar(moji1, "ぇ");
				} else if (moji1.equals("お")){
					moji1 = replaceLastChar(moji1, "ぉ");
				} else if (moji1.equals("ぁ")){
					moji1 = replaceLastChar(moji1, "あ");
				} else if (moji1.equals("ぃ")){
					moji1 = replaceLastChar(moji1, "い");
				} else if (moji1.equals("ぅ")){
					moji1 = replaceLastChar(moji1, "う");
				} else if (moji1.equals("ぇ")){
					moji1 = replaceLastChar(moji1, "え");
				} else if (moji1.equals("ぉ")){
					moji1 = replaceLastChar(moji1, "お");
				}

				// Splices the one-character result back in at index length - cursor - 1.
				String s11 = str.substring(0, str.length()-cursor-1);
				String s12 = s11 + moji1;
				String s13 = str.substring(str.length()-cursor);
				str = s12 + s13;

				resetRowPositions();
			}
		}
		return str;
	}
}
