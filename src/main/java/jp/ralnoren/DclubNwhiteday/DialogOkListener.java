/*
 * Dialog button listener that sets isReady before calling restartGame, so the flag is already true
 * while the restart runs.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogOkListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
			owner.restartGame();
		}
}
