package jp.ralnoren.DclubNwhiteday;

import android.widget.SeekBar;

/**
 * Shows the volume level that the bar stands for while it moves, as applyVolumeAndFinish computes it.
 */
final class VolumeSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	final Settei owner;

	VolumeSeekBarChangeListener(Settei object) { owner = object; }

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Integer division: progress 47 with a step of 10 shows 4. Levels above maxVolume are
		// clamped.
		int level = progress / owner.volumeStep;
		if (level > owner.maxVolume) { level = owner.maxVolume; }
		owner.volumeText.setText("" + level);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
