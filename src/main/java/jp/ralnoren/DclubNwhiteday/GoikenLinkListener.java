/*
 * On click, opens the feedback page for the owner's game name, adding an English language
 * parameter when englishMode is on, then sets isReady.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.DialogInterface;

final class GoikenLinkListener implements DialogInterface.OnClickListener {
  final DclubNwhiteday owner;
  GoikenLinkListener(DclubNwhiteday no) {
    owner = no;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    String lang = "";
    if (owner.englishMode) lang = "&lang=eng";
    DclubNwhiteday.openUrl(owner, "https://feedback.example/GoikenSousin.php?gname=" + owner.gameName + lang);
    owner.isReady = true;
  }
}
