/*
 * Launches the Setumei activity from owner's application context; any failure to start it is
 * ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.view.View;

final class OpenManualListener implements View.OnClickListener {
	final Settei owner;

	OpenManualListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		try {
			Intent intent = new Intent(owner.getApplicationContext(), Setumei.class);
			owner.startActivity(intent);
		} catch (Exception ex) {}
	}
}
