package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyAClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyAClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		// The code is capped at ten characters: at nine one more letter fits, and at ten the
    		// tap is ignored.
    		if (owner.input.length() < 10) {
				owner.input = owner.input + "A";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
