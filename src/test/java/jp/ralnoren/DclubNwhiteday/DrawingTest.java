/*
 * Checks the drawing pieces on their own under Robolectric with native graphics: how far a
 * button's hit area reaches by kind, press and enabled state, its held-toggle counter and text
 * sizing, the frame-rate counter, and the surface view's frame loop drawing into a bitmap. Native
 * graphics mode makes text measurement and pixel reads return real values.
 */
package jp.ralnoren.DclubNwhiteday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

	@Test
	public void onTouchWidensByKindAndPressState() {
		CustomButton button = new CustomButton();
		// With these bounds, the next four checks fix the accepted x range for the default kind at
		// 80 to 170 inclusive.
		button.setBounds(100, 100, 50, 50);
		assertTrue(button.onTouch(80, 125, false));
		assertFalse(button.onTouch(79, 125, false));
		assertTrue(button.onTouch(170, 170, false));
		assertFalse(button.onTouch(171, 125, false));

		// Unpressed, this kind rejects 92, while pressed it takes 93 and even 80, so pressing
		// widens the area.
		button.kind = CustomButton.KIND_OTHER;
		assertFalse(button.onTouch(92, 125, false));
		assertTrue(button.onTouch(93, 125, true));
		assertTrue(button.onTouch(80, 125, true));

		// For this kind the pressed touch at 94 is rejected but an unpressed one at 95 is
		// accepted.
		button.kind = CustomButton.KIND_FIXED_TEXT;
		assertFalse(button.onTouch(94, 125, true));
		assertTrue(button.onTouch(95, 125, false));

		// Disabled, even the centre of the bounds misses.
		button.enabled = false;
		assertFalse(button.onTouch(125, 125, true));
	}

	@Test
	public void heldToggleCountsUpToFifteen() {
		CustomButton button = new CustomButton();
		button.mode = CustomButton.MODE_TOGGLE;
		// Twenty held touches in toggle mode stop the count at 15, and a release resets it to 0.
		for (int i = 0; i < 20; i++) {
			button.onTouch(10, 10, true);
		}
		assertEquals(15, button.holdCount);
		button.onTouch(10, 10, false);
		assertEquals(0, button.holdCount);
	}

	@Test
	public void resizeToTextFitsTheLabel() {
		CustomButton button = new CustomButton();
		button.label = "OK";
		button.resizeToText(new CanvasDrawer());
		// The expected width is the label's measured width at the button's own text size, cut to
		// an int, plus 5.
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(button.textSize);
		assertEquals((int) paint.measureText("OK") + 5, button.width);
	}

	@Test
	public void fpsCounterReportsFramesPerSecond() throws Exception {
		FpsCounter counter = new FpsCounter();
		// Twenty-nine ticks inside the first second still report 0. The tick after the pause
		// should report close to 30, and the range allows for the sleep running long.
		for (int i = 0; i < 29; i++) {
			counter.tick();
		}
		assertEquals(0f, counter.getFps(), 0f);
		Thread.sleep(1000);
		counter.tick();
		assertTrue(counter.getFps() > 20 && counter.getFps() <= 30);
	}

	@Test
	public void surfaceViewRunsFramesWhileItsSurfaceLives() throws Exception {
		DclubNwhiteday game = Robolectric.buildActivity(DclubNwhiteday.class).setup().get();
		GameSurfaceView view = new GameSurfaceView(game, game);
		Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// The game's screen is pointed at a 20 by 20 bitmap, so the frame the loop draws can be
		// read back.
		game.screen = new CanvasDrawer();
		game.screen.canvas = new Canvas(bitmap);
		view.surfaceCreated(view.getHolder());
		// Gives the background frame loop time to draw at least once.
		Thread.sleep(300);
		assertEquals(Color.rgb(255, 235, 240), bitmap.getPixel(5, 5));
		view.surfaceDestroyed(view.getHolder());
		// Destroying the surface shuts down the static executor reached through the game class.
		assertTrue(DclubNwhiteday.executor.isShutdown());
	}
}
