/*
 * Holds the geometry, colours, label, images and press state of one button that is painted on a
 * CanvasDrawer rather than being an Android view. Callers pass each touch to onTouch, which
 * updates pressState and holdCount, and call draw to paint the button. draw shows the pressed look
 * from pressState and then clears it to 0, so a press shows only until the next draw unless
 * another down touch arrives. resizeToText fits the width to the label.
 */
package jp.ralnoren.DclubNwhiteday;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CustomButton
{
	/**
	 * KIND_PLAIN gets a 15-pixel touch margin, and KIND_FIXED_TEXT gets none; KIND_FIXED_TEXT is
	 * also drawn with an empty label and sizes its text from the width.
	 */
	public static int KIND_PLAIN      = 0;
	public static int KIND_FIXED_TEXT = 1;
	public static int KIND_OTHER      = 2;
	public static int SHAPE_RECT      = 0;//角丸長方形
	public static int SHAPE_ROUND     = 1;//楕円
	
	public int left, top, width, height;
	public int colorR = 255, colorG = 255, colorB = 255, alpha = 255;
	public String label = "";
	public Bitmap icon;
	//カスタムイメージ
	public Bitmap iconAlt;
	/**
	 * 0 when released, and onTouch sets 3 on a down touch; draw treats 2 or more as pressed for
	 * the offset and any non-zero value as pressed for the text colour.
	 */
	public int pressState;
	public boolean centered = true;
	public int textSize = 36;
	public boolean autoSize; //汎用ボタン用
	public boolean hasImage;	//画像タイプ用
	/**
	 * When true, draw paints iconAlt instead of the shaded shape, cropped to the button size, or
	 * stretched to it when bitmapScaled is set.
	 */
	public boolean useBitmap = false;
	public int srcX, srcY, srcWidth, srcHeight;
	public boolean scaledImage;
	public boolean bitmapScaled;
	
	/**
	 * In MODE_TOGGLE, each down touch inside the button raises holdCount by one, up to 15.
	 */
	public int mode;
	public static  int MODE_TOGGLE = 1;
	
	public boolean showLabel = true;
	public boolean shadow = false; //描画時決定反映
	public boolean selected;
	public boolean highlighted;
	public boolean visible;
	
	private int lastTouchX = 0;
	private int lastTouchY = 0;
	
	public int kind;
	public int shape; //0=角丸　1=楕円
	public boolean enabled = true;
	public int repeat;
	public int holdCount;
	
	CustomButton()
	{
		left=0; top=0; width= 80; height=70;
		colorR=255; colorG=255; colorB=255;
		
		
		label = "";
		centered = true; 
	}
	
	public final void setBlack()
	{
		colorR=0; colorG=0; colorB=0;
		alpha=255;
	}
	
	/**
	 * Marks an image button and shrinks textSize to 14; draw crops this source rectangle from
	 * icon, or stretches it to the button when scaledImage is set.
	 */
	public final void setImage(Bitmap icon, int x, int y, int width, int height)
	{
		this.icon = icon;
		srcX = x;
		srcY = y;
		srcWidth = width;
		srcHeight = height;
		hasImage = true;
		textSize = 14;
	}

	public final void setPosition(int x, int y)
	{
		left = x; top = y;
	}

	public final void setBounds(int x, int y, int w, int h)
	{
		left = x; top = y; width = w; height = h;
	}
	
	/**
	 * Paints in layers: an optional white shadow, a red selection frame, a translucent shifted
	 * copy, then the face or iconAlt, the icon and the label. A disabled button draws nothing.
	 */
	public final void draw(CanvasDrawer g)
	{
		if ((label != "" || kind == KIND_FIXED_TEXT))
		{
			
			if(enabled) {
			g.offsetEnabled = true;
				
			int left2 = left, top2 = top, width2 = width, height2 = height;
			// Pressed look: the face moves 3 pixels up and left and grows by 3, so its right and
			// bottom edges stay put.
			if (pressState >= 2)
			{

				top2    = top    - 3;
				left2   = left   - 3;
				width2  = width  + 3;
				height2 = height + 3;
			}
			// Each channel is darkened by 100 or, if that goes negative, lightened by 100 instead:
			// colorR 60 gives 160, and 255 gives 155.
			int darkenedR = colorR-100;
			int darkenedG = colorG-100;
			int darkenedB = colorB-100;
			if (darkenedR < 0) { darkenedR = colorR+100; }
			if (darkenedG < 0) { darkenedG = colorG+100; }
			if (darkenedB < 0) { darkenedB = colorB+100; }
			if (selected)
			{
				holdCount = 0;
			}
			
			if(shadow) {
				g.setColor(Color.rgb(255, 255, 255));
				g.fillRoundRect(this.left-8, this.top-8, this.width+17, this.height+17);
			}
			//枠色を変える
			if(selected) {
				g.setColor(Color.rgb(150, 0, 0));
				g.fillRoundRect(left2-3, top2-3, width2+11, height2+11);
			}

			if (!useBitmap){
				g.setColor(Color.argb(128,darkenedR,darkenedG,darkenedB));
				
				if (this.shape == SHAPE_RECT){
					g.fillRoundRect(left2+2, top2+2, width2+2, height2+2);
				}
				else if (this.shape == SHAPE_ROUND){
					g.fillOval(left2+2, top2+2, width2+2, height2+2);
				}
				g.setColor(Color.rgb(colorR,colorG,colorB));
				
				if (this.shape == SHAPE_RECT){
					g.fillRoundRect(left2, top2, width2, height2);
				}
				else if (this.shape == SHAPE_ROUND){
					g.fillOval(left2, top2, width2, height2);
				}
			}
			else{
				//角丸の代わりに画像を描く
				if (!this.bitmapScaled) {
					g.drawBitmapRegion(this.iconAlt, 0, 0, this.width, this.height, this.left, this.top);
				}else {
					g.drawBitmapRegionStretch(this.iconAlt, 0, 0, this.iconAlt.getWidth(), this.iconAlt.getHeight(), this.left, this.top, this.width, this.height); 	
				}
			}
			
			// Recomputed on every draw, overriding any earlier value: a width of 80 gives 16.
			if (kind == KIND_FIXED_TEXT)
			{
				textSize = this.width/5;
			}
			//サイズにあわせてテキストサイズ変化
			if (autoSize)
			{
				textSize = this.width/5;
			}

			g.setTextSize(textSize);
			
			int halfTextWidth = g.textWidth(label)/2;
			if (hasImage)
			{
				if (scaledImage)
				{
					g.drawBitmapRegionStretch(icon, srcX, srcY, srcWidth, srcHeight, this.left+2, this.top+2, this.width-7, this.height-7);
				}
				else
				{
					g.drawBitmapRegion(icon, srcX, srcY, srcWidth, srcHeight, this.left+this.width/2 - srcWidth/2, this.top+2);
				}
			}

			// A channel sum under 382, about half of 765, counts as a dark face; dark faces get
			// light text colours and light faces get dark ones.
			if(colorR + colorG + colorB < 382 ) {
				//影用
				g.setColor(Color.rgb(205,205,205));
			}else {
				g.setColor(Color.rgb(100,100,100));

			}
			
			if (hasImage)
			{
				//画像ボタン用
				if (pressState == 0)
				{
					if(colorR + colorG + colorB < 382 ) {
						if (this.selected){ 
							g.setColor(Color.rgb(200,200,200));
						}else {
							g.setColor(Color.rgb(255,255,255));}
						}else {
							if (this.selected){
								g.setColor(Color.rgb(70,70,70));
							}else {
								g.setColor(Color.rgb(0,0,0));
							}
					}
				}
				else
				{
					if(colorR + colorG + colorB > 382 ) {
						g.setColor(Color.rgb(255,200,200));
					}
					else {
						g.setColor(Color.rgb(100,0,0));
					}
				}
				boolean multi = false;
				boolean two = false;
				int singlenum = 0;
				//ラベルが長い場合は段組にする
				int labelWidth = g.textWidth(label);
				// Labels wider than twice the button split into three runs of length/3+1
				// characters, so 10 characters become 4, 4 and 2. Labels wider than the button
				// split at length/2, so 9 become 4 and 5.
				if (labelWidth > width*2){
					multi = true;
					singlenum = label.length()/3 + 1;
				}else if (labelWidth > width){
					two = true;
					singlenum = label.length()/2;
				}
				
				if (!centered)
				{
					// Lines stack upward from the bottom edge, one textSize apart.
					if (multi){
						//左寄せ 3段
						g.drawText(label.substring(0, singlenum), left+2, top+height - textSize * 3 -3);
						g.drawText(label.substring(singlenum, singlenum*2), left+2, top+height - textSize * 2 -3);
						g.drawText(label.substring(singlenum*2), left+2, top+height - textSize - 2);
					}else if(two){
						//左寄せ 2段
						g.drawText(label.substring(0, singlenum), left+2, top+height - textSize * 2 -3);
						g.drawText(label.substring(singlenum), left+2, top+height - textSize - 2);						
					}else{
						//左 段組なし
						g.drawText(label, left+2, top+height - textSize - 2);
					}
				}
				else 
				{
					if (multi){
						//中央 3段
						g.drawTwoToneText(label.substring(0, singlenum), left+2, top+height - textSize * 3 -3, 255, 255, 255, false, g.getTextSize());
						g.drawTwoToneText(label.substring(singlenum, singlenum*2), left+2, top+height - textSize * 2 -3, 255, 255, 255, false, g.getTextSize());
						g.drawTwoToneText(label.substring(singlenum*2), left+2, top+height - textSize - 2, 255, 255, 255, false, g.getTextSize());

					}else if(two){
						//中央 2段
						g.drawTwoToneText(label.substring(0, singlenum), left+2, top+height - textSize * 2 -3, 255, 255, 255, false, g.getTextSize());
						g.drawTwoToneText(label.substring(singlenum), left+2, top+height - textSize - 2, 255, 255, 255, false, g.getTextSize());						
					}else{
					//中央寄せ
						g.drawText(label, left + width/2 - halfTextWidth,
							   top  + height - textSize - 2);
					}
				}
			}else
			{
				//画像ではないボタン用
				if(showLabel){
					// The label is drawn twice: first one pixel down and right in the shadow
					// colour, then in place in the press-dependent colour.
					if (!centered) {
						g.drawText(label, left+3, top+3);
					} else {
						g.drawText(label, left + width / 2 - halfTextWidth + 1, top + height / 2 - textSize / 2 + 1);
					}
				}
				if (pressState == 0)
				{
					if(colorR + colorG + colorB < 382 ) {
						g.setColor(Color.rgb(255,255,255));
					}
					
					else g.setColor(Color.rgb(0,0,0));
	
				}
				else
				{
					if(colorR + colorG + colorB > 382 ) {
						g.setColor(Color.rgb(200,255,255));
					}
					else {
					g.setColor(Color.rgb(0,0,100));
					}
				}
				if (!centered) {
					g.drawText(label, left+2, top+2);
				} else {
					g.drawText(label, left + width/2 - halfTextWidth,
						   top  + height/2 - textSize/2);
				}
			}
			
			pressState = 0;
			g.offsetEnabled = false;
			
			}
		}
	}

	public final boolean onTouch(int x, int y, boolean dn)
	{
		boolean result = false;
		
		if(enabled) {
	//判定範囲を少し広げる
		int lmt = 2;
		if(pressState != 0) {
			lmt = 15;
		}
		if(this.kind == KIND_PLAIN) {
			lmt = 15;
		}
		
		if(kind ==  KIND_FIXED_TEXT) {
			lmt = 0;
		}
			if (x >= left-5-lmt && y >= top-5-lmt &&
			    left+width >= x-5-lmt && top+height >= y-5-lmt)
			    
		{
			// A down touch marks the button pressed. An up touch inside clears pressState and
			// holdCount but still returns true.
			if (dn == true)
			{ pressState = 3;
				if (mode == CustomButton.MODE_TOGGLE)
				{
					if (holdCount < 15)
					{
						holdCount++;
					}
				}
			}
			else { pressState = 0; holdCount = 0; }
			result = true;
		}
		else {
			holdCount = 0;
				pressState              = 0;
		}}
		return result;
	}

	/**
	 * Only the width changes, to the label width at textSize plus 5.
	 */
	public final void resizeToText(CanvasDrawer g)
	{
		//ラベルが存在する場合に横幅調整をする
		if (label.length() > 0)
		{
			g.setTextSize(textSize);
			width = g.measureText(label) + 5;
			
		}
	}
}
