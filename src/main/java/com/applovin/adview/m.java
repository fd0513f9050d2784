package com.applovin.adview;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class m
        implements MediaPlayer.OnPreparedListener
{
    final AppLovinInterstitialActivity a;

    m(final AppLovinInterstitialActivity activity)
    {
        this.a = activity;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer)
    {
        // Held weakly so the listener does not keep the player alive after the activity lets it
        // go.
        a.F = new WeakReference<>( mediaPlayer );

        // Muted when g() is true
        final int volume = a.g() ? 0 : 1;
        // MediaPlayer volume runs from 0.0 to 1.0, so the only two values here are silent or full
        // volume.
        mediaPlayer.setVolume( volume, volume );

        final int videoWidth = mediaPlayer.getVideoWidth();
        final int videoHeight = mediaPlayer.getVideoHeight();

        // Duration is in milliseconds and truncated to whole seconds, e.g. 12999 ms becomes 12.
        a.t = ( int ) TimeUnit.MILLISECONDS.toSeconds( mediaPlayer.getDuration() );

        a.x.setVideoSize( videoWidth, videoHeight );

        // The display is attached only after the surface size is set from the video dimensions.
        mediaPlayer.setDisplay( a.x.getHolder() );
        mediaPlayer.setOnErrorListener( new n( this ) );
        a.r();
        a.l();
        a.v();
        AppLovinInterstitialActivity.access$8300( a );
        a.j();
    }

}
