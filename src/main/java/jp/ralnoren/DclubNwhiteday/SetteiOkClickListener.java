package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Returns the chosen volume and closes the settings screen.
 */
final class SetteiOkClickListener implements View.OnClickListener {
	final Settei owner;

	SetteiOkClickListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		// Both the volume result and the closing happen in applyVolumeAndFinish.
		owner.applyVolumeAndFinish();
	}
}
