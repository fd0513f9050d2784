/*
 * Appends the letter B to the letter screen's code and shows the result.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyBClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyBClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// At ten characters the tap is ignored, so the code never grows past ten.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "B";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
