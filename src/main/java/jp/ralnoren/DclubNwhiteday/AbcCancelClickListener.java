/*
 * Closes the letter entry screen without setting a result, so the caller gets RESULT_CANCELED and
 * keeps its previous code.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class AbcCancelClickListener implements View.OnClickListener {

	final AngouNyuABC owner;
	
	
	
	AbcCancelClickListener(AngouNyuABC owenr) {

		super();
		this.owner = owenr;
		}
		@Override
		public final void onClick(View v) {

			owner.finish();
		}
}
