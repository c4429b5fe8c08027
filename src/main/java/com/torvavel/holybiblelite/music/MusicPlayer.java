/*
 * Plays songs from a PlayList one at a time through a single shared ExoPlayer and passes progress
 * and play-state events on to registered listeners. play() either resumes a paused track, when the
 * loaded media item's tag matches the current song's source, or builds a progressive media source
 * for the playlist's current song and prepares it. A main-looper Handler re-posts itself every
 * second while playing, and the Player.Listener starts and stops that loop. playAt, playNext,
 * playPrevious and onCompletion set the playlist position first and then call play(), so the
 * playlist decides which song loads.
 */
package com.torvavel.holybiblelite.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.music.model.PlayList;
import com.torvavel.holybiblelite.music.model.Song;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayer implements PlaybackControl, MediaPlayer.OnCompletionListener {
    /**
     * volatile is needed for double-checked locking so another thread never sees a partly built
     * instance.
     */
    private static volatile MusicPlayer instance;

    private ExoPlayer exoPlayer;
    /**
     * Kept so play() can build each ProgressiveMediaSource on the same data source as the default
     * factory.
     */
    private final DataSource.Factory dataSourceFactory;
    private final MediaSourceFactory mediaSourceFactory;
    private PlayList playList;
    private final List<PlaybackControl.PlaybackListener> listeners =
            new ArrayList<>(2);

    private MusicPlayer() {
        // BibleApp.instance must already be set before the first getInstance() call, since the
        // factory and the player are built from it.
        dataSourceFactory = new DefaultDataSourceFactory(BibleApp.instance, Util.getUserAgent(BibleApp.instance, "bible"));
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

        exoPlayer = new SimpleExoPlayer.Builder(BibleApp.instance).setMediaSourceFactory(mediaSourceFactory).build();
        //启动播放
        exoPlayer.setPlayWhenReady(true);
        // Repeat is off, so the player stops at the end of each track; the next song is chosen by
        // the playlist mode in onCompletion instead.
        exoPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);

        // Starts with an empty list so methods that read playList.getSongs() work before any
        // playlist is set.
        playList = new PlayList();
    }

    /**
     * The first check skips locking once the instance exists; the second, inside the lock, stops
     * two threads from each building a player.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }

    private void onSongChanged(Song song) {
    }

    private void onPrevious(Song song) {
    }

    private void onNext(Song song) {
    }

    /**
     * Set only when pause() actually stopped a playing player; playAt, playNext and playPrevious
     * clear it, so play() can tell a resume from a fresh load.
     */
    private boolean paused;

    /**
     * Last state seen by onPlaybackStateChanged, passed to listeners along with each isPlaying
     * change.
     */
    private int playbackState;

    // Reports playback progress to the listeners once a second while playing
    Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // release() nulls both fields, so a tick still queued after release stops here.
            if (playList == null || exoPlayer == null || playList.getSongs().isEmpty()) {
                return;
            }
            Song song = playList.currentSong();
            if (song != null) {
                long position = exoPlayer.getCurrentPosition();
                // Multiplying by 1.0f forces float division; at 30000 ms of a 120000 ms track the
                // progress is 0.25 rather than an integer 0.
                notifyProgress(position * 1.0f / exoPlayer.getDuration(), position);
                // The loop keeps itself going only while there is a current song;
                // onIsPlayingChanged(false) removes the pending message to end it.
                progressHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                // The first progress tick comes one second after playback starts.
                progressHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // A null token removes every pending message and callback, which stops the
                // progress loop.
                progressHandler.removeCallbacksAndMessages(null);
            }
            notifyPlayState(isPlaying, playbackState);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            playbackState = state;
            // Only buffering is reported here, as not playing; other states reach listeners only
            // with the next isPlaying change.
            if (playbackState == Player.STATE_BUFFERING) {
                notifyPlayState(false, playbackState);
            }
        }
    };


    private void notifyProgress(float progress, long elapsedTime) {
        for (PlaybackControl.PlaybackListener listener : listeners) {
            listener.onProgress(progress, elapsedTime);
        }
    }

    private void notifyPlayState(boolean isPlaying, int playbackState) {
        for (PlaybackControl.PlaybackListener listener : listeners) {
            listener.onPlayStateChanged(isPlaying, playbackState);
        }
    }

    @Override
    public boolean seekBy(long millis) {
        if (playList.getSongs().isEmpty()) {
            return false;
        }
        Song song = playList.currentSong();
        if (song != null) {
            // Negative millis seek backward; at 5000 ms a step of -10000 gives -5000, which is
            // clamped to 0.
            long position = exoPlayer.getCurrentPosition() + millis;
            if (position < 0) {
                position = 0;
            } else if (position > exoPlayer.getDuration()) {
                position = exoPlayer.getDuration();
            }
            exoPlayer.seekTo(position);
            return true;
        }
        return false;
    }

    @Override
    public void removeListener(PlaybackControl.PlaybackListener listener) {
        listeners.remove(listener);
    }

    @Override
    @Nullable
    public Song getCurrentSong() {
        return playList.currentSong();
    }

    @Override
    public void setPlayList(PlayList playlist) {
        // A null playlist is replaced by an empty one so later calls never see null.
        playList = (playlist == null) ? new PlayList() : playlist;
    }

    @Override
    public PlayList getPlayList() {
        return playList;
    }

    @Override
    public int getProgress() {
        // Returns a whole percent, truncated: 45000 ms of 120000 ms is 37.5, which becomes 37.
        return (int) (exoPlayer.getCurrentPosition() * 1.0f / exoPlayer.getDuration() * 100);
    }

    @Override
    public void addListener(PlaybackControl.PlaybackListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean playAt(PlayList playlist, int position) {
        // The position must lie in 0 to count-1; an invalid call changes nothing and returns
        // false.
        if (playlist == null || position < 0 || position >= playlist.getSongCount()) {
            return false;
        }
        // Clearing paused makes play() load the chosen song instead of resuming the old track.
        paused = false;
        // The position is set before the list is installed because play() reads the current song
        // from the installed list.
        playlist.setPosition(position);
        setPlayList(playlist);
        return play();
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }


    /**
     * Chooses what follows a finished track by mode: LIST at the last index stops, SINGLE replays
     * the current song, and any other mode advances when hasNext(true) allows. With LIST, three
     * songs and position 2, song is null and nothing plays.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        final Song song;
        if (playList.getMode() == PlayMode.LIST
                && playList.getPosition() == playList.getSongCount() - 1) {
            song = null;
        } else if (playList.getMode() == PlayMode.SINGLE) {
            song = playList.currentSong();
            play();
        } else {
            if (playList.hasNext(true)) {
                song = playList.next();
                play();
            } else {
                song = null;
            }
        }
        onSongChanged(song);
    }

    @Override
    public boolean pause() {
        // Only a playing player is paused, so paused is never set while already stopped, and the
        // call returns false.
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
            paused = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean play() {
        // Each load tags its item with the song's source, so comparing the tag tells whether the
        // loaded track is still the playlist's current song.
        MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
        boolean isCurrentSongPlay = true;
        if (mediaItem != null && mediaItem.playbackProperties != null) {
            String source = playList.currentSong().getSource();
            isCurrentSongPlay = source != null && source.equals(mediaItem.playbackProperties.tag);
        }
        // Resume only when paused on the same song; otherwise fall through and reload from the
        // playlist.
        if (paused && isCurrentSongPlay) {
            paused = false;
            exoPlayer.play();
            return true;
        }
        else if (playList.initPosition()) {
            Song song = playList.currentSong();
            MediaItem build = new MediaItem.Builder().setUri(song.getSource()).setTag(song.getSource()).build();
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(build);
            exoPlayer.setMediaSource(mediaSource);
            // Removing before adding keeps the listener registered once across repeated loads, so
            // events are not doubled.
            exoPlayer.removeListener(playerListener);
            exoPlayer.addListener(playerListener);
            exoPlayer.prepare();
            // playWhenReady makes the player start on its own once preparation ends.
            exoPlayer.setPlayWhenReady(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean seekTo(int progress) {
        if (playList.getSongs().isEmpty()) {
            return false;
        }
        Song song = playList.currentSong();
        if (song != null) {
            // 100 is treated as the end of the track and runs the completion logic to move on by
            // play mode instead of seeking to the end.
            if (progress == 100) {
                onCompletion(null);
            } else {
                // The percent is turned into milliseconds: 50 of a 200000 ms track seeks to
                // 100000.
                exoPlayer.seekTo((long) (progress * 1f / 100 * exoPlayer.getDuration()));
            }
            return true;
        }
        return false;
    }

    public boolean playPrevious() {
        boolean playedPrevious = false;
        paused = false;
        // previous() moves the playlist position before play() loads the song there.
        if (playList.hasSongs()) {
            Song song = playList.previous();
            play();
            onPrevious(song);
            playedPrevious = true;
        }
        return playedPrevious;
    }

    public boolean playNext() {
        boolean playedNext = false;
        paused = false;
        // Uses hasNext(false), while the completion path passes true.
        if (playList.hasNext(false)) {
            Song song = playList.next();
            play();
            onNext(song);
            playedNext = true;
        }
        return playedNext;
    }

    /**
     * Drops the player and the playlist and clears the singleton; this object is unusable
     * afterwards and the next getInstance() builds a new one.
     */
    public void release() {
        playList = null;

        exoPlayer.release();
        exoPlayer = null;
        instance = null;
    }

}
