/*
 * Sets up a full-screen SurfaceView as the owner's drawing surface: the constructor reads the
 * display size into the owner, creates a CanvasDrawer around this view's holder and copies the
 * owner's screen and scale values into it. The surface lifecycle then drives the game: creation
 * starts the owner's timer and destruction shuts down the shared executor.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

final class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    final DclubNwhiteday owner;


	public GameSurfaceView(final DclubNwhiteday no,Context context) {
		super(context);
		owner=no;
		 owner.display = ((WindowManager)owner.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
 
		//ステータスバーを消す
		owner.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		owner.screenWidth2 = owner.display.getWidth();
 		owner.screenHeight2 = owner.display.getHeight();
		DclubNwhiteday.logMessage("Gamecanvas gw "+owner.screenWidth2+" gh "+owner.screenHeight2);
		 owner.surfaceHolder = getHolder();
		 // Registering here is what makes surfaceCreated run later and start the timer.
		 owner.surfaceHolder.addCallback(this);
		 owner.screen = new CanvasDrawer(owner.surfaceHolder);
		 owner.screen.clipRect = new Rect(0, 0, owner.screenWidth2, owner.screenHeight2);
		 owner.screen.spareX = owner.screenWidth2;
		 owner.screen.spareY = owner.screenHeight2;
		 // owner.screenWidth, screenHeight, touchX and touchY must already be set, because their
		 // current values are copied, not linked.
		 owner.screen.screenWidth = owner.screenWidth;
		 owner.screen.screenHeight = owner.screenHeight;
		 owner.screen.scaleX = owner.touchX;
		 owner.screen.scaleY = owner.touchY;
		 setFocusable(true);
	      requestFocus();
	   setFocusableInTouchMode(true);
	      requestFocusFromTouch();
	}

	@Override
	public final void surfaceCreated(final SurfaceHolder holder) {
		owner.startTimer();
	}

	@Override
	public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
	}

	@Override
	public final void surfaceDestroyed(final SurfaceHolder holder) {
		// 終了
		DclubNwhiteday.shutdownExecutor();
	}
}
