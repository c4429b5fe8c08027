/*
 * Playback operations shared by the player and by the service that forwards to it, plus a listener
 * for progress and play-state callbacks. In MusicPlayer the boolean methods report whether the
 * request took effect, for example false on an empty playlist.
 */
package com.torvavel.holybiblelite.music;

import com.torvavel.holybiblelite.music.model.PlayList;
import com.torvavel.holybiblelite.music.model.Song;

public interface PlaybackControl {

    boolean seekBy(long millis);

    void removeListener(PlaybackListener listener);

    Song getCurrentSong();

    void setPlayList(PlayList playlist);

    PlayList getPlayList();

    int getProgress();

    void addListener(PlaybackListener listener);

    boolean playAt(PlayList playlist, int position);

    boolean isPlaying();

    boolean pause();

    boolean play();

    boolean seekTo(int progress);

    interface PlaybackListener {

        /**
         * MusicPlayer passes progress as a 0 to 1 fraction of the track and elapsedTime as the
         * position in milliseconds.
         */
        void onProgress(float progress, long elapsedTime);

        void onPlayStateChanged(boolean isPlaying,int state);

    }

}
