/*
 * Runnable that creates and shows an AlertDialog from a builder given at construction, logging any
 * exception instead of letting it escape the running thread.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.AlertDialog;

final class DialogShowRunnable2 implements Runnable{
	final DclubNwhiteday owner;

	private final AlertDialog.Builder builder;

	DialogShowRunnable2(final DclubNwhiteday no, final AlertDialog.Builder nbuilder){
		owner = no;
		builder = nbuilder;
	}

	@Override
	public final void run() {
	    try {
			builder.create();
			builder.show();

		} catch (Exception e) {
			DclubNwhiteday.logMessage("showdialogERR handler内" + e);
		}
	}
}
