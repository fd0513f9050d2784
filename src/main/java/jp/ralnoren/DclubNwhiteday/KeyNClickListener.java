/*
 * Appends the letter N to the letter screen's code and refreshes its display.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyNClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyNClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// At ten characters the tap is ignored, so the code never grows past ten.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "N";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
