/*
 * Holds a prepared AlertDialog.Builder and shows it when run, so the dialog can be posted to
 * whatever thread runs it.
 */
package jp.ralnoren.DclubNwhiteday;

import android.app.AlertDialog;

final class AlertShowRunnable implements Runnable{
  final DclubNwhiteday owner;

  private final AlertDialog.Builder builder;	//　非同期でビルダーを使用するためのプロパティ

  AlertShowRunnable(final DclubNwhiteday no, final AlertDialog.Builder nbuilder){
    owner = no;
    builder = nbuilder;
  }

  // アラート表示用の非同期処理
  @Override
  public final void run() {
    try {
      builder.create();
      builder.show();
    } catch (Exception e) {
      DclubNwhiteday.logMessage("showdialogERR handler内" + e);
    }
  }
}
