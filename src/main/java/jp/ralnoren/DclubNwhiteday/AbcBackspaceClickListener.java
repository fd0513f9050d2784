/*
 * Removes the last character of the letter screen's code and shows the shorter code in its
 * display.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class AbcBackspaceClickListener implements View.OnClickListener {
	
final AngouNyuABC owner;
	
	
	
	AbcBackspaceClickListener(AngouNyuABC owenr) {

		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

			
			//入力がある場合のみ
			if(owner.input.length() > 0) {
				// Drops one character, so "ABC" becomes "AB"; an empty code is left as it is.
				owner.input = owner.input.substring(0, owner.input.length() - 1);
				owner.displayText.setText(owner.input);
			}
			
		}
}
