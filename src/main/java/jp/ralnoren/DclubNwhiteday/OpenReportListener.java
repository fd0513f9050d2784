/*
 * Opens a web page in a browser, passing the package name, a carrier suffix, owner.version and, in
 * English mode, a language flag; any failure is ignored.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenReportListener implements View.OnClickListener {
	final Settei owner;

	OpenReportListener(Settei object) { owner = object; }

	@Override
	public final void onClick(View v) {
		try {
			String SuffixText = "";
			// Same suffix rule as OpenJumpListener: "_gplay" overrides "_au", and a match at index
			// 0 does not count.
			if (owner.packageName.indexOf("_au") > 0)    { SuffixText = "au"; }
			if (owner.packageName.indexOf("_gplay") > 0) { SuffixText = "gplay"; }
			owner.packageName = owner.packageName.replace("jp.ralnoren.","");
			String langText = "";
			if (owner.englishMode) { langText = "&lang=eng"; }
			Uri uri = Uri.parse("http://vendor.example/huguairepo.php?gname=" + owner.packageName + "&carrier=" + SuffixText + "&ver=" + owner.version + langText);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			owner.startActivity(intent);
		} catch (Exception e) {}
	}
}
