/*
 * Plays a looping sound from the app's assets and follows the host lifecycle: the player is
 * created and prepared on first start, pauses on ON_PAUSE, restarts on ON_RESUME if it was playing
 * before, and stops and releases on ON_DESTROY. isPlayingBeforeActivityPause remembers whether
 * playback should resume; every start sets it and only a pause through the public playBGM clears
 * it. Each start or pause is reported to the listener with a stop flag and whether the change came
 * from the public call.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.IOException;

public class MusicComponent implements LifecycleObserver {
    MediaPlayer player = null;
    Context context;
    boolean isPlaying, isPlayingBeforeActivityPause;
    PlaybackStateListener stateCall;

    public MusicComponent(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void OnDestory() {
        if (null != player) {
            player.stop();
            player.release();
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
       // Passing false keeps the resume flag, so a lifecycle pause does not cancel playback on
       // return.
       playBGM(true,false);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Nothing to do if already playing.
        if (isPlaying)
            return;
        if (isPlayingBeforeActivityPause)
            playBGM(false,false);
    }

    public void playBGM(boolean pause) {
        // Public calls pass true, so a pause here also clears the resume flag.
        playBGM(pause,true);
    }

    public void setStateCall(PlaybackStateListener call) {
        this.stateCall = call;
    }

    private void playBGM(boolean pause, boolean isInnerChanged) {
        if (!pause) {
            if (null == player) {
                player = new MediaPlayer();
                AssetManager assetMg = context.getResources().getAssets();
                try (AssetFileDescriptor fileDescriptor = assetMg.openFd("audio/sound_pray.mp3")) {
                    // An asset descriptor points into the package file, so the offset and length
                    // select the sound's bytes.
                    player.setDataSource(fileDescriptor.getFileDescriptor(),
                            fileDescriptor.getStartOffset(),
                            fileDescriptor.getLength());
                    player.setLooping(true);
                    // prepare runs synchronously before the first start.
                    player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            player.start();
            isPlaying = true;
            isPlayingBeforeActivityPause = true;
            if (null != stateCall)
                stateCall.onPlaybackStateChanged(false,isInnerChanged);
        } else {
            if (null != player) {
                player.pause();
                isPlaying = false;
                if (isInnerChanged)
                    isPlayingBeforeActivityPause = false;
            }
            // The stop state is reported even when no player exists yet.
            if (null != stateCall)
                stateCall.onPlaybackStateChanged(true,isInnerChanged);
        }
    }

    public interface PlaybackStateListener {
        void onPlaybackStateChanged(boolean isStopState,boolean isInnerChanged);

    }
}
