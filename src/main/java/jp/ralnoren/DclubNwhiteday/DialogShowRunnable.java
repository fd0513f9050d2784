/*
 * Displays a prepared AlertDialog.Builder from a Runnable. show() builds and displays the dialog,
 * and any exception is logged through owner.logMessage instead of leaving run.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.AlertDialog;

final class DialogShowRunnable implements Runnable {	
	final DclubNwhiteday owner;
     private final AlertDialog.Builder builder;

     /**
      * Constructor
      * @param builder AlertDialog.Builder
      */
	DialogShowRunnable(DclubNwhiteday owenr, AlertDialog.Builder builder) {
		super();
		this.owner = owenr;
         this.builder = builder;
    }

    /* (非 Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
         try {
             builder.create();



 			builder.show();}catch(Exception e) {
 				owner.logMessage("showdialogERR handler内" + e);

 			}
    }

}
