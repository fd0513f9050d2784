/*
 * Plays sounds from raw resources named like the track without ".ogg", using one SoundPool and
 * several MediaPlayer instances. setContext and setResources must run before any load or play,
 * because resource IDs are looked up in resources under packageName. loadSound registers a track
 * number with its name, channel, loop flag and medium flag. playSe and playTrack later find that
 * track by name and play it on its channel, while playBgm always streams through player slot 0.
 * Track data sits in parallel 120-entry arrays indexed by track number, and SoundPool stream data
 * in 10-entry arrays indexed by channel.
 */
package jp.ralnoren.DclubNwhiteday;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

public final class SoundPlayer
implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{

// ============================================================================
// Streaming BGM
// ============================================================================

public static int STATE_READY   = 1;
public static int STATE_LOADED  = 2;

/**
 * Values kept in bgmStates and singleStatus.
 */
public static int STATE_IDLE    = 0;
public static int STATE_STOPPED = 1;
public static int STATE_PLAYING = 2;
public static int STATE_PAUSED  = 3;
public static int STATE_ERROR   = 4;

Context context;
public String packageName = "";
public android.content.res.Resources resources = null; // カレントリソース

public int loopCount    =  0;
public int pendingIndex =  0;
public int defaultVolume = 80;
public int currentBgmIndex = -1;
public boolean bgmMuted  = false;
public boolean paused    = false;

/**
 * Volume as a percentage; the play and load calls scale it by /100, so 80 plays at 0.8.
 */
public int volume = 80;          
/**
 * When set, playBgm, playSe and playTrack return at once, while loading, stopping and volume
 * changes still run.
 */
public boolean disabled = false; // true:再生しない

private MediaPlayer singlePlayer = new MediaPlayer();
/**
 * Streaming players, indexed by track number in loadSound and by channel number in playTrack; slot
 * 0 is also playBgm's player.
 */
private MediaPlayer[] bgmPlayers = new MediaPlayer[120]; // bgm players
public  int[] bgmStates = new int[120]; // 0:IDLE 1:STOPPED 2:PLAYING 3:PAUSED 4:ERROR

public int singleStatus = STATE_IDLE;

/**
 * At most 64 SoundPool sounds play at once across all channels.
 */
private SoundPool soundPool = new SoundPool(64, AudioManager.STREAM_MUSIC, 0);
/**
 * Sound IDs returned by SoundPool.load, by track number.
 */
public int[]     seIds       = new int[120];
/**
 * Stream ID last started on each SoundPool channel, or 0 if none; channel numbers passed to
 * loadSound must stay below 10 for SoundPool playback.
 */
public int[]     seStreams   = new int[10];
/**
 * Read by setVolume2 for slot 0 to choose between SoundPool and the streaming player; playTrack
 * clears it for each channel it streams on.
 */
public boolean[] seUseSoundPool = new boolean[120];

public int[]     seChannels  = new int[120]; // 使用SEチャンネル
public boolean[] loopFlags   = new boolean[120]; // ループフラグ
public boolean[] seEnabled   = new boolean[120]; // SoundPoolで再生するか
public String[]  trackNames  = new String[120]; // ロードデータ名称
public String[]  loadedNames = new String[120]; // プレイヤーにロード済みのデータ名

/**
 * The sound ID last played on each channel, one per entry of seStreams.
 */
public int[]     lastSeIds = new int[10];

/**
 * Fills the name arrays with "" so the equals lookups in playBgm, playSe and playTrack can scan
 * unused slots.
 */
public SoundPlayer()
{
	for (int i = 0; i < loopFlags.length; i++) {
	   seChannels[i] = 0;		
	   loopFlags[i] = false;	
	   seEnabled[i] = false;	
	   trackNames[i] = "";	
	   loadedNames[i] = "";	
	}
	for (int i = 0; i < seIds.length; i++) {
		seIds[i] = 0;	
		seUseSoundPool[i] = false;
	}
	for (int i = 0; i < bgmStates.length; i++) {
		bgmStates[i] = STATE_IDLE;		
	}
}

/**
 * Stops every channel that has held a stream. Entries stay set after a sound ends, and stopping a
 * finished stream has no effect.
 */
private void stopAllSe() {
	int i ;
	try {
		for (i = 0; i < seStreams.length; i++) {
			if (seStreams[i] != 0) {
				soundPool.stop(seStreams[i]);
			}
		} ;
	} catch (Exception e){ }
}

// ============================================================================
// BGM停止
// ============================================================================
public final void stopBgm()
{
	int i;
	try {
		// Slot 0 is paused and rewound instead of stopped, so it stays ready to start again from
		// the beginning. Marking it STOPPED also keeps the loop below from touching it.
		if (bgmPlayers[0] != null) {
		 	if (bgmStates[0] == STATE_PLAYING) {
		 		bgmPlayers[0].pause();
		 		bgmPlayers[0].seekTo(0);
		 	}
		 	bgmStates[0] = STATE_STOPPED;
		} 
        } catch (Exception e) { }
	try {
		for (i = 0; i < bgmPlayers.length; i++) {
			if (bgmPlayers[i] != null) {
		 		// A stopped MediaPlayer must be prepared again before start, so prepare() follows
		 		// stop() right away; this call blocks while the resource is read.
		 		if (bgmStates[i] == STATE_PLAYING || bgmStates[i] == STATE_ERROR) {
		 			bgmPlayers[i].stop();
				 	bgmPlayers[i].prepare();
			 		bgmStates[i] = STATE_STOPPED;
		 		}
			} 
		}; // i
		stopAllSe();
	} catch (Exception e) { }
}


public final void setVolume2(int vol) {
  try {
		volume = vol;
		// Uses SoundPool for channel 0 when seUseSoundPool[0] is set, and otherwise player 0 at
		// vol/100. A null player 0 throws, and the error is printed.
		if(seUseSoundPool[0]) 	
		soundPool.setVolume(lastSeIds[0],vol,vol);
		else 
		bgmPlayers[0].setVolume(((float)vol)/100, ((float)vol)/100);
  }catch (Exception e){System.out.println("■"+e+":tri0:vol"+vol);} 
}

// ============================================================================
// メインコンテキスト + リソースを受け取る
// ============================================================================
public final void setContext(Context context) {
	this.context = context;
}

public final void setResources(android.content.res.Resources resources, String packageName) {
	this.resources = resources;
	this.packageName = packageName;
}

// ============================================================================
// BGM再生
// ============================================================================
public final void playBgm(String name)
{
	int i;
	
	if(disabled) return; // サウンドが無い場合
	
	try {
		// The resource name is the file name without ".ogg", so "bgm1.ogg" maps to raw resource
		// "bgm1". An unknown name gives id 0, create then yields no player, and the calls below
		// throw into the catch.
		int id = this.resources.getIdentifier(name.replace(".ogg", ""), "raw", this.packageName);
		
		if (this.bgmPlayers[0] != null) {
			if (this.bgmStates[0] == STATE_PLAYING || this.bgmStates[0] == STATE_ERROR) {
	 			this.bgmPlayers[0].stop();
			}
			// The old player is released before it is replaced, so slot 0 never holds two players.
			this.bgmPlayers[0].reset();
			this.bgmPlayers[0].release(); this.bgmPlayers[0] = null;
		}
		// MediaPlayer.create returns an already prepared player, so start can follow directly.
		this.bgmPlayers[0] = android.media.MediaPlayer.create(this.context, id);
		this.bgmPlayers[0].setAudioStreamType(AudioManager.STREAM_MUSIC); 
		this.bgmPlayers[0].setVolume(((float)volume)/100, ((float)volume)/100);
		this.bgmPlayers[0].start(); 
		this.bgmStates[0] = STATE_PLAYING;
		this.bgmPlayers[0].setOnCompletionListener(this); 	

		// Looping comes from the first track registered under this name; an unregistered name
		// keeps the player's default of no looping.
		for (i = 0; i < trackNames.length; i++) {
			if (trackNames[i].equals(name)) {
				if (loopFlags[i]) this.bgmPlayers[0].setLooping(true);
				else              this.bgmPlayers[0].setLooping(false);
				break;
			}
		}
	} catch (Exception e) { }
}

// ============================================================================
// ミーディアムデータのロード
// ============================================================================
public final void loadSound(String name, int tr, int streamNo, boolean loop, boolean medium) {						
	
	// The metadata is stored even when loading fails, so playSe and playTrack still find the name.
	this.seChannels[tr] = streamNo;		
	this.loopFlags[tr] = loop;	
	this.seEnabled[tr] = medium;	
	this.trackNames[tr] = name;	

	try {
		int id = this.resources.getIdentifier(name.replace(".ogg", ""), "raw", this.packageName);
		// SoundPoolにロード
		if (medium) { 
				// SoundPool loads asynchronously, so a play right after this call may be silent.
				this.seIds[tr] = soundPool.load(this.context, id, 1); 
		} else {
				// Without medium, a stopped, prepared MediaPlayer is kept in slot tr, and any
				// earlier player there is released.
				if (this.bgmPlayers[tr] != null) {
					if (this.bgmStates[tr] == STATE_PLAYING || this.bgmStates[tr] == STATE_ERROR) {
			 			this.bgmPlayers[tr].stop();
					}
					this.bgmPlayers[tr].reset();
					this.bgmPlayers[tr].release(); this.bgmPlayers[tr] = null;
				}
				this.bgmPlayers[tr] = android.media.MediaPlayer.create(this.context, id);
				this.bgmStates[tr] = STATE_STOPPED;
				this.bgmPlayers[tr].setAudioStreamType(AudioManager.STREAM_MUSIC); 
				this.bgmPlayers[tr].setLooping(loop); 
				this.loadedNames[tr] = name;
		} // medium
	} catch (Exception e) { 
		System.out.println("err mpPlay loaddata: "+name+"/"+e);
	}
}	

// ============================================================================
// 全トラック音量調整
// ============================================================================
public final void setAllVolume(int  vol) {
  	try {
  		volume = vol;
    	// SoundPool
    	for (int i = 0; i < seStreams.length; i++) {
    		if (soundPool != null) {
    			if (seStreams[i] != 0) {
    				soundPool.setVolume(seStreams[i], ((float)vol)/100, ((float)vol)/100);
    			}
    		}
    	}
			// Repeated BGM 
              for (int i = 0; i < bgmPlayers.length; i++) {
                 if (bgmPlayers[i] != null) { bgmPlayers[i].setVolume(((float)vol)/100, ((float)vol)/100); }			
              }; // i
	}catch (Exception e){ System.out.println("■"+e+":vol"+vol+"  float "+((float)vol)/100);  }
	System.out.println("■ボリューム設定した:vol"+vol+"  float "+((float)vol)/100);
}

// ============================================================================
// 効果音チャンネル再生
// ============================================================================

public final void playSe(String name) {

	int i;
	
	if(disabled) return; // サウンドが無い場合
	
	try {
		// The first track with this name wins. The channel's previous stream is stopped first, so
		// each channel plays one sound at a time.
		for (i = 0; i < trackNames.length; i++) {
			if (trackNames[i].equals(name)) {
				stopSe(seChannels[i]);
				// A looping track repeats 30 more times here, rather than forever as in playTrack.
				if(loopFlags[i]) seStreams[seChannels[i]] = soundPool.play(seIds[i], ((float)volume)/100, ((float)volume)/100, 0, 30, 1.0f);
				else             seStreams[seChannels[i]] = soundPool.play(seIds[i], ((float)volume)/100, ((float)volume)/100, 0, 0, 1.0f);
				// Keeps the sound ID per channel; setVolume2 reads entry 0.
				lastSeIds[seChannels[i]] = seIds[i];	
				break;
			}
		}
	} catch (Exception e) {
			}
}

/**
 * tr is a channel number (an index into seStreams), not a track number; 0 means nothing has played
 * there.
 */
public final void stopSe(int tr) {		
	try {	
		if (seStreams[tr] != 0) {
			soundPool.stop(seStreams[tr]);
		}
	}
	catch (Exception e) {
	};
}


// ============================================================================
// BGM/SEチャンネル再生
// ============================================================================

public final void playTrack(String name) {		

	int i;
	
	if(disabled) return; // サウンドが無い場合
	
	try {
		for (i = 0; i < trackNames.length; i++) {
			if (trackNames[i].equals(name)) {
				// seEnabled selects SoundPool playback, which loops forever (-1) when the track is
				// flagged to loop.
				if(seEnabled[i]) {
					stopSe(seChannels[i]);
					if(loopFlags[i]) seStreams[seChannels[i]] = soundPool.play(seIds[i], ((float)volume)/100, ((float)volume)/100, 0, -1, 1.0f);
					else             seStreams[seChannels[i]] = soundPool.play(seIds[i], ((float)volume)/100, ((float)volume)/100, 0, 0, 1.0f);
					lastSeIds[seChannels[i]] = seIds[i];	
					break;
				} else {
					int id = this.resources.getIdentifier(name.replace(".ogg", ""), "raw", this.packageName);
					// Streaming uses the player slot of the track's channel, not of its track
					// number.
					int tr = seChannels[i];
					// loadedNames is compared by reference, which matches when this slot last
					// played this same trackNames entry. If that track is still playing, it is
					// paused and rewound, so start replays it from the top.
					if (loadedNames[tr] == trackNames[i] && bgmPlayers[tr] != null && bgmPlayers[tr].isPlaying() ) {
						try {
								if (bgmPlayers[tr] != null) {
						 			if (bgmStates[tr] == STATE_PLAYING) {
						 				bgmPlayers[tr].pause();
						 				bgmPlayers[tr].seekTo(0);
						 			}
						 			bgmStates[tr] = STATE_STOPPED;
								} 
						} catch (Exception e) { }
					}
					// For a different track or a missing player, the old player is released and a
					// fresh prepared player is created for this resource.
					if (loadedNames[tr] != trackNames[i] || bgmPlayers[tr] == null) {
						if (bgmPlayers[tr] != null) {
							if (bgmStates[tr] == STATE_PLAYING || bgmStates[tr] == STATE_ERROR) {
					 			bgmPlayers[tr].stop();
							}
							bgmPlayers[tr].reset();
							bgmPlayers[tr].release(); bgmPlayers[tr] = null;
						}
						bgmPlayers[tr] = android.media.MediaPlayer.create(this.context, id);
						bgmPlayers[tr].setAudioStreamType(AudioManager.STREAM_MUSIC); 
					}
					bgmPlayers[tr].setVolume(((float)	volume)/100, ((float)volume)/100);
					bgmPlayers[tr].start(); bgmStates[tr] = STATE_PLAYING; 
					if (loopFlags[i]) bgmPlayers[tr].setLooping(true);
					else bgmPlayers[tr].setLooping(false);
					bgmPlayers[tr].setOnCompletionListener(this);
					// Marks the channel as streamed; for channel 0 this makes setVolume2 use the
					// MediaPlayer.
					seUseSoundPool[tr] = false;
					loadedNames[tr] = trackNames[i];
				}
				break;
			}
		}
	} catch (Exception e)
	{
	};
}
	
// ============================================================================
// MediaPlayer.OnCompletionListener
// ============================================================================

@Override
public final void onCompletion(MediaPlayer mp)
{
  int i;
	// Marks the slot of the finished player as STOPPED; looping players do not report completion,
	// so their state stays PLAYING.
	for (i = 0; i < bgmPlayers.length; i++) {
		if (bgmPlayers[i] == mp) {
			bgmStates[i] = STATE_STOPPED;
          }
	}
	if (singlePlayer == mp) {
		singleStatus = STATE_STOPPED;
	}
}	

// MediaPlayer.OnErrorListener

@Override
public final boolean onError (MediaPlayer mp, int what, int extra) {
	// Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion, which
	// marks the slot STOPPED.
	Log.e("onError", "what=" + what + "extra=" + extra);	
	return false;
}

}
