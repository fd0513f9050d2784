/*
 * Appends the letter F to owner.input while it is under ten characters, and writes the new string
 * straight into displayText.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyFClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyFClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		if (owner.input.length() < 10) {
				owner.input = owner.input + "F";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
