/*
 * Opens the store page for owner.packageNameCopy through a market: URI. This field is untouched by
 * the prefix stripping the other listeners apply to packageName. Failures are ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenMarketListener implements View.OnClickListener {
	final Settei owner;

	OpenMarketListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		try {
			Uri uri = Uri.parse("market://details?id=" + owner.packageNameCopy);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			owner.startActivity(intent);
		} catch (Exception e) {}
	}
}
