/*
 * Click handler that finishes the Setumei screen it was built with, returning to the screen
 * beneath it.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Closes the manual screen.
 */
final class SetumeiCloseClickListener implements View.OnClickListener {
	final Setumei owner;

	SetumeiCloseClickListener(Setumei no) {
		owner = no;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();
	}
}
