package jp.ralnoren.DclubNwhiteday;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DclubNwhiteday$HomeButtonReceive extends BroadcastReceiver {

	final DclubNwhiteday owner;

	/**
	 * The owner is kept but onReceive never uses it.
	 */
	public DclubNwhiteday$HomeButtonReceive(DclubNwhiteday owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 受信しても何もしない
	}

}
