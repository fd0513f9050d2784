/*
 * Dialog button listener that sets isReady and opens this app's store listing, built from the
 * owner's packageName, through an ACTION_VIEW intent with a market scheme URI.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketLinkListener implements DialogInterface.OnClickListener{
	final DclubNwhiteday owner;
	MarketLinkListener(final DclubNwhiteday no){
		owner=no;
	}
		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			owner.isReady=true;
			Uri uri = Uri.parse("market://details?id=" + owner.packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			owner.startActivity(intent);
		}

}
