/*
 * Dialog button listener that calls the owner's exitApp on any click, without looking at the
 * dialog or button.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogFinishListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogFinishListener(final DclubNwhiteday nowner){
		owner=nowner;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.exitApp();
		}
}
