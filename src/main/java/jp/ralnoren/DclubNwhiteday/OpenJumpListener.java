/*
 * Opens a web page in a browser, passing the package name, a carrier suffix and owner.version as
 * parameters; any failure is ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenJumpListener implements View.OnClickListener {
	final Settei owner;

	OpenJumpListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		try {
			String SuffixText = "";
			// The suffix comes from "_au" or "_gplay" found past the first character; if both
			// occur, "_gplay" wins.
			if (owner.packageName.indexOf("_au") > 0)    { SuffixText = "au"; }
			if (owner.packageName.indexOf("_gplay") > 0) { SuffixText = "gplay"; }
			owner.packageName = owner.packageName.replace("jp.ralnoren.","");
			Uri uri = Uri.parse("http://vendor.example/jumpkjb.php?gname=" + owner.packageName + "&carrier=" + SuffixText + "&ver=" + owner.version);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			owner.startActivity(intent);
		} catch (Exception e) { }
	}
}
