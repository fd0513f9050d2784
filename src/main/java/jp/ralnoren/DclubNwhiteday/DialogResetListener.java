/*
 * Dialog button listener that marks the owner ready, starts the reward video, then sets flagQ and
 * finished2 and clears loadRequested.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogResetListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogResetListener(final DclubNwhiteday no){
		owner=no;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
			owner.showRewardVideo();
			owner.flagQ=true;
			owner.finished2=true;
			owner.loadRequested = false;
		}
}
