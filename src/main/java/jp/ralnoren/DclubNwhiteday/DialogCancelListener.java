/*
 * Dialog button listener that exits the app through the owner's exitApp, whichever button or
 * dialog triggered it.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogCancelListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.exitApp();
		}
}
