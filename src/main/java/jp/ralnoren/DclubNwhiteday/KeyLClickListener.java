/*
 * Appends the letter L to the letter screen's code and refreshes its display.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyLClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyLClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// At ten characters the tap is ignored, so the code never grows past ten.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "L";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
