/*
 * Plain View used as the game's drawing surface: each onDraw pass hands the canvas to the owner's
 * CanvasDrawer, runs one frame and invalidates itself, so frames repeat while the view keeps
 * drawing. The constructor, on API 14 and later only, goes full screen, measures the display and
 * sets up the CanvasDrawer; focus changes later resize its clip area from the view's own size.
 */
package jp.ralnoren.DclubNwhiteday;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

@TargetApi(14)
public final class GameView extends View {
	final DclubNwhiteday owner;

	public GameView(final DclubNwhiteday no,Context context) {
		super(context);
		owner=no;

        if(Build.VERSION.SDK_INT >= 14){

		owner.display = ((WindowManager)owner.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		//ステータスバーを消す
		owner.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  
	    Point iP=new Point();
		 owner.display.getSize(iP);
		 owner.screenWidth2=iP.x;
		 owner.screenHeight2=iP.y;
			DclubNwhiteday.logMessage("0: gw "+owner.screenWidth2+" gh "+owner.screenHeight2);

		 // Canvas
		 owner.screen = new CanvasDrawer();
		 owner.screen.clipRect = new Rect(0, 0, owner.screenWidth2, owner.screenHeight2);
		 owner.screen.spareX = owner.screenWidth2;
		 owner.screen.spareY = owner.screenHeight2;
		 owner.screen.screenWidth = owner.screenWidth;
		 owner.screen.screenHeight = owner.screenHeight;
		 owner.screen.scaleX = owner.touchX;
		 owner.screen.scaleY = owner.touchY;
		 setFocusable(true);
	      requestFocus();
	   setFocusableInTouchMode(true);
	      requestFocusFromTouch();
        }
	}

  @Override
	protected final void onDraw(final Canvas canvas) {
		 // キャンバス保存
		if(canvas!=null){

		try{
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

			// The canvas is replaced every frame before runFrame draws with it.
			owner.screen.canvas=canvas;
			// メイン処理呼び出し
			owner.runFrame();

			// 再描画要求
			invalidate();
		}
	}

    // ウィンドウのフォーカス変化
    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
		// The view's own size replaces the display size read in the constructor, so clipRect and
		// the spare values follow the actual layout.
		owner.screenWidth2 = getWidth();
		owner.screenHeight2 = getHeight();
		DclubNwhiteday.logMessage("onWindowFocusChanged gw "+owner.screenWidth2+" gh "+owner.screenHeight2);
		 owner.screen.clipRect = new Rect(0, 0, owner.screenWidth2, owner.screenHeight2);
		 owner.screen.spareX = owner.screenWidth2;
		 owner.screen.spareY = owner.screenHeight2;
    }

}
