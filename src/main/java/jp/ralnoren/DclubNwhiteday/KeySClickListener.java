/*
 * Appends the letter S to the letter screen's code and refreshes its display.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeySClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeySClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// Adds the letter only while the code is shorter than ten characters.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "S";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
