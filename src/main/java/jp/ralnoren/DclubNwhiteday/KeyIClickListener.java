package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class KeyIClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	KeyIClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		if (owner.input.length() < 10) {
				owner.input = owner.input + "I";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
