/*
 * Whatever button was pressed, marks the owner ready, sets finished2 and clears dialogShowing.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class DialogOkClickListener implements DialogInterface.OnClickListener {

	final DclubNwhiteday owner;

    DialogOkClickListener(DclubNwhiteday owenr) {
		super();
		this.owner = owenr;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {

    owner.isReady = true;
    owner.finished2 = true;
    owner.dialogShowing = false;

    return;
    }

}
