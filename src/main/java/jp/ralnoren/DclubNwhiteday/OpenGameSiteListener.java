package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the vendor's game page in a browser.
 */
final class OpenGameSiteListener implements View.OnClickListener {
	final Settei Object;

	OpenGameSiteListener(Settei object) { Object = object; 
	}

	@Override
	public final void onClick(View v) {
		try {
			// Overwrites the activity's packageName, so later listeners see the shortened name.
			Object.packageName = Object.packageName.replace("jp.ralnoren.","");
			Uri uri = Uri.parse("http://vendor.example/?gname=" + Object.packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			Object.startActivity(intent);
		} catch (Exception e) { }
	}
}
