/*
 * Hides the soft keyboard for the clicked view's window. It then returns the text field's contents
 * as the "pass" extra with RESULT_OK and finishes the owner.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.view.View;

final class PassConfirmClickListener implements View.OnClickListener {
	

	


	final AngouNyu owner;
	
	
	
	PassConfirmClickListener(AngouNyu owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

			owner.inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0);

			Intent returnIntent = new Intent();
			returnIntent.putExtra("pass", owner.inputField.getText().toString());
			owner.setResult(DclubNwhiteday.RESULT_OK, returnIntent);
			owner.finish();
			
		}
}
