/*
 * Appends the letter H to owner.input while it is under ten characters, and writes the new string
 * straight into displayText.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyHClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyHClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		if (owner.input.length() < 10) {
				owner.input = owner.input + "H";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
