/*
 * Sends the settings back to whichever activity started owner for a result, then closes owner. If
 * any step throws, owner stays open.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ReturnResultListener implements View.OnClickListener {
	final Settei owner;

	ReturnResultListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		try {
			// Return Settei Values
			Intent intent = new Intent();
			intent.putExtra("WebviewRunSet", true);
			// Seek bar progress becomes a volume level by integer division, capped at maxVolume;
			// for example, progress 75 with volumeStep 10 gives 7.
			owner.progress = owner.volumeSeekBar.getProgress() / owner.volumeStep;
			if (owner.progress > owner.maxVolume) { owner.progress = owner.maxVolume; }
			owner.fixedScreen = true;
			intent.putExtra("vol",      owner.progress);
			intent.putExtra("GamenKoteiset", owner.fixedScreen);
			intent.putExtra("GamenMukiset",  owner.freeScreen);
			intent.putExtra("MANAmode",     owner.manaMode);	
			owner.setResult(Activity.RESULT_OK, intent);
			owner.finish();
		} catch (Exception ex) { }
	}
}
