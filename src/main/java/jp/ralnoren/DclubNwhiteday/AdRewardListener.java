/*
 * Receives movie-reward ad callbacks from the Adfurikun SDK and reports them to the owning
 * DclubNwhiteday. Each event is logged. rewardRequested is raised when an ad is ready and lowered
 * once playback starts, and finished is set when playback completes. Only for network key "6007"
 * is sound stopped at the start and resumed on close.
 */
package jp.ralnoren.DclubNwhiteday;

import jp.tjkapp.adfurikunsdk.moviereward.AdfurikunMovieRewardListener;
import jp.tjkapp.adfurikunsdk.moviereward.MovieData;
import jp.tjkapp.adfurikunsdk.moviereward.MovieRewardData;

final class AdRewardListener implements AdfurikunMovieRewardListener {
	

	


	final DclubNwhiteday owner;
	
	
	
	AdRewardListener(DclubNwhiteday owenr) {


		super();
		this.owner = owenr;
		
		
		}
		@Override
		public final void onAdClose(MovieData movieData) {

			// The cast expects the SDK to pass a MovieRewardData; any other subtype throws
			// ClassCastException here and in the other playback callbacks.
			MovieRewardData data = (MovieRewardData)movieData;
			
			owner.logMessage("動画広告を閉じました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
			//ネットワーク6007の場合のみ閉じた時に再開する
			if("6007".equals(data.adnetworkKey)){
				owner.resumeIfPaused();
			}
		}
		@Override
		public final void onFailedPlaying(MovieData movieData) {
			MovieRewardData data = (MovieRewardData)movieData;
			owner.logMessage("動画広告の再生が中断しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
		}
		@Override
		public final void onFinishedPlaying(MovieData movieData) {

			MovieRewardData data = (MovieRewardData)movieData;
			owner.logMessage("動画広告の再生が完了しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
			owner.finished = true;	
			
		}
		@Override
		public final void onPrepareSuccess() {
			owner.logMessage("動画広告の準備が完了しました。");
			owner.rewardRequested = true;	
		}
		@Override
		public final void onStartPlaying(MovieData movieData) {

			MovieRewardData data = (MovieRewardData)movieData;
			
			owner.logMessage("動画広告の再生を開始しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
			owner.rewardRequested = false;	
			//ネットワーク6007の場合は音を止め、BGM番号は保持する
			if("6007".equals(data.adnetworkKey)){
				// bgmIndex is saved and written back around stopAudio, so the track number
				// survives the stop.
				int nowindex = owner.bgmIndex;
				owner.stopAudio();
				owner.bgmIndex = nowindex;	
			}

			
		}
}
