package jp.ralnoren.DclubNwhiteday;

import android.view.View;

/**
 * Returns the chosen volume and closes the settings screen.
 */
final class SetteiOkClickListener implements View.OnClickListener {
	final Settei Object;

	SetteiOkClickListener(Settei object) { Object = object; }

	@Override
	public final void onClick(View v) {
		Object.applyVolumeAndFinish();
	}
}
