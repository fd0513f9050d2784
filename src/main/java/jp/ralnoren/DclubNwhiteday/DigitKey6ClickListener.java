/*
 * Appends the digit 6 to owner.input while it holds fewer than ten characters, then calls
 * refreshDisplay to show the new text.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class DigitKey6ClickListener implements View.OnClickListener {
	
	final AngouNyuNum owner;
	
	
	
	DigitKey6ClickListener(AngouNyuNum owenr) {

		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

			//10文字未満の場合のみ
			if (owner.input.length() < 10) {	
				owner.input = owner.input +  "6";
				owner.refreshDisplay();
			}

			
		}
}
