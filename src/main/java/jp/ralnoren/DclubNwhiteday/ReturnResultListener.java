package jp.ralnoren.DclubNwhiteday;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the settings to the caller and closes the screen.
 */
final class ReturnResultListener implements View.OnClickListener {
	final Settei Object;

	ReturnResultListener(Settei object) { Object = object; }

	@Override
	public final void onClick(View v) {
		try {
			// Return Settei Values
			Intent intent = new Intent();
			intent.putExtra("WebviewRunSet", true);
			// Converts seek bar steps to a volume level. Example: progress 50 with volumeStep 10
			// gives 5, which is then capped at maxVolume.
			Object.progress = Object.volumeSeekBar.getProgress() / Object.volumeStep;
			if (Object.progress > Object.maxVolume) { Object.progress = Object.maxVolume; }
			// Always reported as true, whatever the user chose.
			Object.fixedScreen = true;
			intent.putExtra("vol",      Object.progress);
			intent.putExtra("GamenKoteiset", Object.fixedScreen);
			intent.putExtra("GamenMukiset",  Object.freeScreen);
			intent.putExtra("MANAmode",     Object.manaMode);	
			Object.setResult(Activity.RESULT_OK, intent);
			Object.finish();
		} catch (Exception ex) { }
	}
}
