/*
 * Click listener that empties the owner's input field whenever its view is tapped.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class ClearTextListener implements View.OnClickListener{
	final AngouNyu owner;
	ClearTextListener(final AngouNyu no){
		owner=no;
	}
		@Override
		public final void onClick(final View v) {
			owner.inputField.setText("");
		}
}
