/*
 * Runs when the activity's MediaPlayer has finished preparing. It stores the player in the
 * activity, applies the mute state, records the duration and sizes the activity's video surface to
 * the video. It then binds the player to that surface, installs an error listener, starts playback
 * and adjusts the screen and layout through the activity.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class VideoPreparedListener
        implements MediaPlayer.OnPreparedListener
{
    final AppLovinInterstitialActivity activity;

    VideoPreparedListener(final AppLovinInterstitialActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer)
    {
        // A WeakReference lets the activity reach the player without keeping it reachable.
        activity.videoPlayer = new WeakReference<>( mediaPlayer );

        final int volume = activity.isMuted() ? 0 : 1;
        mediaPlayer.setVolume( volume, volume );

        final int videoWidth = mediaPlayer.getVideoWidth();
        final int videoHeight = mediaPlayer.getVideoHeight();

        // Whole seconds are truncated, so a 15999 ms video gives 15.
        activity.videoSeconds = ( int ) TimeUnit.MILLISECONDS.toSeconds( mediaPlayer.getDuration() );

        activity.videoSurface.setVideoSize( videoWidth, videoHeight );

        mediaPlayer.setDisplay( activity.videoSurface.getHolder() );
        mediaPlayer.setOnErrorListener( new VideoErrorListener( this ) );
        activity.startVideo();
        activity.finishOnCompletion();
        activity.keepScreenOn();
        AppLovinInterstitialActivity.showVideoSurface( activity );
        activity.relayoutVideo();
    }

}
