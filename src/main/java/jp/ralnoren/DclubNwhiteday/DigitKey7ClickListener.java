/*
 * Appends the digit 7 to owner.input while it holds fewer than ten characters; a full input
 * ignores the press, otherwise refreshDisplay shows it.
 */
package jp.ralnoren.DclubNwhiteday;

import android.view.View;

final class DigitKey7ClickListener implements View.OnClickListener {
	//ソフトウェアキーボードの7を押した時
	


	final AngouNyuNum owner;
	
	
	
	DigitKey7ClickListener(AngouNyuNum owenr) {


		super();
		this.owner = owenr;
		
		}
		@Override
		public final void onClick(View v) {

			//10文字未満の場合のみ
			if (owner.input.length() < 10) {	
				owner.input = owner.input +  "7";
				owner.refreshDisplay();	
			}

			
		}
}
