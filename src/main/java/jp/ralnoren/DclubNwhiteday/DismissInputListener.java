/*
 * Closes the owning AngouNyu activity after hiding the soft keyboard attached to the clicked
 * view's window.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class DismissInputListener implements View.OnClickListener {
	final AngouNyu owner;

	DismissInputListener(AngouNyu object) { owner = object; }

	@Override
	public final void onClick(View v) {
		owner.inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0);
		owner.finish();
	}
}
