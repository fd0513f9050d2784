/*
 * Appends the letter Y to the letter screen's code and refreshes its display.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyYClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyYClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// Adds the letter only while the code is shorter than ten characters.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "Y";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
