package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the vendor jump page. It shortens packageName the same way as the other listeners.
 */
final class OpenJumpListener implements View.OnClickListener {
	final Settei Object;

	OpenJumpListener(Settei object) { Object = object; }

	@Override
	public final void onClick(View v) {
		try {
			String SuffixText = "";
			if (Object.packageName.indexOf("_au") > 0)    { SuffixText = "au"; }
			if (Object.packageName.indexOf("_gplay") > 0) { SuffixText = "gplay"; }
			Object.packageName = Object.packageName.replace("jp.ralnoren.","");
			Uri uri = Uri.parse("http://vendor.example/jumpkjb.php?gname=" + Object.packageName + "&carrier=" + SuffixText + "&ver=" + Object.version);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			Object.startActivity(intent);
		} catch (Exception e) { }
	}
}
