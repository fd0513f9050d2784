/*
 * Runnable that runs one game frame on the owner each time it is executed.
 */
package jp.ralnoren.DclubNwhiteday;

final class RefreshRunnable implements Runnable{
	final DclubNwhiteday owner;
	RefreshRunnable(final DclubNwhiteday no){
		owner=no;
	}
	@Override
	public final void run() {
		owner.runFrame();
	}
}
