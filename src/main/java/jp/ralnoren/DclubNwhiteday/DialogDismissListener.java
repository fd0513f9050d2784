/*
 * Dialog button listener whose click only sets the owner's isReady flag to true; the dialog and
 * button are ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogDismissListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
		}
}
