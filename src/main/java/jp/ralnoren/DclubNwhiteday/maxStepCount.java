package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class maxStepCount implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	maxStepCount(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

    		if (owner.input.length() < 10) {
				owner.input = owner.input + "A";
				owner.displayText.setText(owner.input);
       		}
 
			
		}
}
