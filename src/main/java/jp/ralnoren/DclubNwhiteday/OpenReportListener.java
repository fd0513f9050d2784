package jp.ralnoren.DclubNwhiteday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the report form, passing carrier, version and language.
 */
final class OpenReportListener implements View.OnClickListener {
	final Settei Object;

	OpenReportListener(Settei object) { Object = object; }

	@Override
	public final void onClick(View v) {
		try {
			String SuffixText = "";
			// indexOf > 0 means the suffix must appear after the first character. If both suffixes
			// are present, gplay wins.
			if (Object.packageName.indexOf("_au") > 0)    { SuffixText = "au"; }
			if (Object.packageName.indexOf("_gplay") > 0) { SuffixText = "gplay"; }
			Object.packageName = Object.packageName.replace("jp.ralnoren.","");
			String langText = "";
			if (Object.englishMode) { langText = "&lang=eng"; }
			Uri uri = Uri.parse("http://vendor.example/huguairepo.php?gname=" + Object.packageName + "&carrier=" + SuffixText + "&ver=" + Object.version + langText);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			Object.startActivity(intent);
		} catch (Exception e) {}
	}
}
