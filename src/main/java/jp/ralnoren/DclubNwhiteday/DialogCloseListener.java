/*
 * Dialog button listener that only sets the owner's isReady flag to true, ignoring which button
 * was pressed.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogCloseListener implements DialogInterface.OnClickListener{

	final DclubNwhiteday owner;
	DialogCloseListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
		}
}
