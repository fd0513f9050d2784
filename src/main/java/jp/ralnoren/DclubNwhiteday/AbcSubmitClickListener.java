/*
 * Sends the typed code back under the extra "pass" with RESULT_OK, then closes the letter entry
 * screen.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.view.View;

final class AbcSubmitClickListener implements View.OnClickListener {
	

	


	final AngouNyuABC owner;
	
	
	
	AbcSubmitClickListener(AngouNyuABC owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

			Intent returnIntent = new Intent();
			returnIntent.putExtra("pass", owner.input);
			// The result has to be set before finish so that it reaches the caller's
			// onActivityResult.
			owner.setResult(DclubNwhiteday.RESULT_OK, returnIntent);
			owner.finish();
			
		}
}
