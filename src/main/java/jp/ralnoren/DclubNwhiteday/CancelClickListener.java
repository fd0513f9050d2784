/*
 * Closes the owning screen on click; this listener sets no result itself.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final AngouNyuNum owner;
	
	
	
	CancelClickListener(AngouNyuNum owenr) {

		super();
		this.owner = owenr;
		}
		@Override
		public final void onClick(View v) {

			owner.finish();
		}
}
