/*
 * Dialog button listener that sets the owner's isReady flag to true on click and does nothing
 * else.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogFlagListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	DialogFlagListener(final DclubNwhiteday no){
		owner=no;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
		}
}
