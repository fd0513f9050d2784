// Stand-in for the Adfurikun movie reward service (not the real SDK): no network and no video. It
// reports itself prepared when asked to load, and playing reports start, finish and close in turn.
package jp.tjkapp.adfurikunsdk.moviereward;

public final class MovieReward {
	private final AdfurikunMovieRewardListener listener;
	private boolean prepared;

	public MovieReward(AdfurikunMovieRewardListener listener) {
		this.listener = listener;
	}

	public void load() {
		prepared = true;
		listener.onPrepareSuccess();
	}

	public void play() {
		MovieRewardData data = new MovieRewardData("0", "stand-in");
		if (!prepared) {
			listener.onFailedPlaying(data);
			return;
		}
		prepared = false;
		// Unlike the SDK's callbacks, these fire inside play().
		listener.onStartPlaying(data);
		listener.onFinishedPlaying(data);
		listener.onAdClose(data);
	}
}
