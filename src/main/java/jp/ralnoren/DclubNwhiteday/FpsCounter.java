/*
 * Counts tick calls and, once a second or more has passed, turns them into a frames-per-second
 * figure that getFps returns.
 */
package jp.ralnoren.DclubNwhiteday;

public final class FpsCounter {
	private int frameCount;		// フレームカウント
	private float fps;		// フレームレート（FPS）
	private long lastTime;	// 前回FPS計算時刻

	public FpsCounter() {
		lastTime = System.currentTimeMillis();
	}
	public final float getFps() {
		return fps;
	}

	public final void tick() {
		long time;
		frameCount++;

		// フレームレート（FPS）計算
		time = System.currentTimeMillis();
		if ((time - lastTime) >= 1000) {
			// E.g. 62 frames over 1030 ms gives 62000 / 1030, about 60.2.
			fps = (float)(frameCount * 1000) / (time - lastTime);
			lastTime = time;
			frameCount = 0;
		}
	}

}
