/*
 * Opens a web page in a browser, with gname set to owner.packageName after its "jp.ralnoren."
 * prefix is stripped in place; any failure is ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenGameSiteListener implements View.OnClickListener {
	final Settei owner;

	OpenGameSiteListener(Settei object) { owner = object; 
	}

	@Override
	public final void onClick(View v) {
		try {
			owner.packageName = owner.packageName.replace("jp.ralnoren.","");
			Uri uri = Uri.parse("http://vendor.example/?gname=" + owner.packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			owner.startActivity(intent);
		} catch (Exception e) { }
	}
}
