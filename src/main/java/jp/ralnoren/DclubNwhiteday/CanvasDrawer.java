package jp.ralnoren.DclubNwhiteday;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;

/**
 * Drawing surface for a frame. Positions and sizes are in the design size (screenWidth x
 * screenHeight) and are drawn scaled by scaleX/scaleY into the view, inside clipRect.
 */
public final class CanvasDrawer {
	public Canvas canvas;
	public Rect clipRect;
	public int spareX, spareY;
	public int screenWidth, screenHeight;
	public float scaleX = 1, scaleY = 1;
	public boolean offsetEnabled;

	private final SurfaceHolder holder;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CanvasDrawer() {
		this(null);
	}

	/**
	 * With a holder, each frame draws on the holder's canvas between lockFrame and postFrame.
	 */
	public CanvasDrawer(SurfaceHolder holder) {
		this.holder = holder;
	}

	// フレーム開始: サーフェスのキャンバスを確保する
	public final boolean lockFrame() {
		if (holder != null) {
			canvas = holder.lockCanvas();
		}
		// Without a holder, this only reports whether a canvas was assigned from outside; nothing
		// is locked.
		return canvas != null;
	}

	// フレーム終了: サーフェスへ反映する
	public final void postFrame() {
		if (holder != null && canvas != null) {
			holder.unlockCanvasAndPost(canvas);
			// Cleared after posting so the posted canvas is not drawn on again before the next
			// lockFrame.
			canvas = null;
		}
	}

	/**
	 * Every draw call pairs begin with restore, so clip and scale apply once per call and never
	 * build up.
	 */
	private void begin() {
		canvas.save();
		if (clipRect != null) canvas.clipRect(clipRect);
		canvas.scale(scaleX, scaleY);
	}

	public final void setColor(int color) {
		paint.setColor(color);
	}

	public final void setTextSize(int size) {
		paint.setTextSize(size);
	}

	public final float getTextSize() {
		return paint.getTextSize();
	}

	public final void fillRect(int x, int y, int w, int h) {
		begin();
		canvas.drawRect(x, y, x + w, y + h, paint);
		canvas.restore();
	}

	public final void fillRoundRect(int x, int y, int w, int h) {
		begin();
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), 12, 12, paint);
		canvas.restore();
	}

	public final void fillOval(int x, int y, int w, int h) {
		begin();
		canvas.drawOval(new RectF(x, y, x + w, y + h), paint);
		canvas.restore();
	}

	/**
	 * y is the top of the text, not its baseline.
	 */
	public final void drawText(String text, int x, int y) {
		begin();
		// ascent is negative, so subtracting it lowers the baseline by the text's height above it.
		// For example, y 40 with ascent -30 puts the baseline at 70.
		canvas.drawText(text, x, y - paint.ascent(), paint);
		canvas.restore();
	}

	/**
	 * Draws the text in the current colour one step down and right as its shadow, then in r, g, b
	 * on top, at the given size.
	 */
	public final void drawTwoToneText(String text, int x, int y, int r, int g, int b, boolean bold, float size) {
		paint.setTextSize(size);
		paint.setFakeBoldText(bold);
		drawText(text, x + 1, y + 1);
		// The shadow is drawn first in the caller's colour, and that colour is put back
		// afterwards. The text size stays at size after the call.
		int shadow = paint.getColor();
		paint.setColor(Color.rgb(r, g, b));
		drawText(text, x, y);
		paint.setColor(shadow);
		paint.setFakeBoldText(false);
	}

	public final int textWidth(String text) {
		// Truncated to whole units, measured before scaling.
		return (int) paint.measureText(text);
	}

	public final int measureText(String text) {
		return textWidth(text);
	}

	public final void drawBitmapRegion(Bitmap bitmap, int sx, int sy, int w, int h, int dx, int dy) {
		drawBitmapRegionStretch(bitmap, sx, sy, w, h, dx, dy, w, h);
	}

	public final void drawBitmapRegionStretch(Bitmap bitmap, int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh) {
		begin();
		canvas.drawBitmap(bitmap, new Rect(sx, sy, sx + sw, sy + sh), new Rect(dx, dy, dx + dw, dy + dh), paint);
		canvas.restore();
	}
}
