package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Hides the soft keyboard before finishing so it does not stay on screen.
 */
final class DismissInputListener implements View.OnClickListener {
	final AngouNyu Object;

	DismissInputListener(AngouNyu object) { Object = object; }

	@Override
	public final void onClick(View v) {
		Object.inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0);
		Object.finish();
	}
}
