/*
 * Appends the letter E to owner.input while it is under ten characters, and writes the new string
 * straight into displayText.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyEClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyEClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		if (owner.input.length() < 10) {
				owner.input = owner.input + "E";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
