/*
 * Dialog button listener that sets isReady and then calls restartGameKeepFlag, in that order, on
 * any button click.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogRetryListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogRetryListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
			owner.restartGameKeepFlag();
		}
}
