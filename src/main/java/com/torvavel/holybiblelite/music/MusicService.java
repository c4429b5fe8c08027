/*
 * Bound Android service that hands in-process clients the shared MusicPlayer through a local
 * binder and forwards every PlaybackControl call to it. On creation it registers a notification
 * channel on Android O and later, takes the player singleton and subscribes itself as a playback
 * listener. onStartCommand maps intent actions to toggle, next, previous and stop and returns
 * START_STICKY. Destroying the service releases the player.
 */
package com.torvavel.holybiblelite.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.music.model.PlayList;
import com.torvavel.holybiblelite.music.model.Song;

public class MusicService extends Service implements PlaybackControl,PlaybackControl.PlaybackListener {

    /**
     * The same binder is returned to every bind; getService() gives the caller this service object
     * directly, which only works inside the same process.
     */
    private final Binder binder = new LocalBinder();

    /**
     * Assigned in onCreate, so every forwarding method relies on onCreate having run first.
     */
    private MusicPlayer player;

    public class LocalBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    public boolean seekBy(long position) {
        return player.seekBy(position);
    }

    public void removeListener(PlaybackControl.PlaybackListener listener) {
        player.removeListener(listener);
    }

    public Song getCurrentSong() {
        return player.getCurrentSong();
    }

    public void setPlayList(PlayList playList) {
        player.setPlayList(playList);
    }

    public PlayList getPlayList() {
        return player.getPlayList();
    }

    public int getProgress() {
        return player.getProgress();
    }

    public void addListener(PlaybackControl.PlaybackListener listener) {
        player.addListener(listener);
    }

    public boolean playAt(PlayList playList, int position) {
        return player.playAt(playList,position);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean playPrevious() {
        return player.playPrevious();
    }

    public boolean playNext() {
        return player.playNext();
    }

    /**
     * Releasing the player also clears the MusicPlayer singleton, so a later onCreate gets a new
     * player.
     */
    public void releaseController() {
        player.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any notification posted by this service must use this channel id.
            NotificationChannel channel = new NotificationChannel("bible_music1", "bible_music1", NotificationManager.IMPORTANCE_DEFAULT);
            //关闭呼吸灯
            channel.enableLights(false);
            //是否在桌面icon右上角展示小红点
            channel.setShowBadge(false);
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            // Public lock-screen visibility shows the whole notification on a locked screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        player = MusicPlayer.getInstance();
        // The service listens to its own player, so its progress and state callbacks receive every
        // player event.
        player.addListener(this);
    }

    @Override
    public void onDestroy() {
        releaseController();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart by the system can deliver a null intent, so it is checked before
        // reading the action.
        if (intent != null) {
            final String action = intent.getAction();
            if ("io.github.sampleuser.music.ACTION.PLAY_TOGGLE".equals(action)) {
                // The toggle pauses when playing and otherwise calls play(), which resumes or
                // loads the current song.
                if (this.isPlaying()) {
                    this.pause();
                } else {
                    this.play();
                }
            } else if ("io.github.sampleuser.music.ACTION.PLAY_NEXT".equals(action)) {
                this.playNext();
            } else if ("io.github.sampleuser.music.ACTION.PLAY_LAST".equals(action)) {
                this.playPrevious();
            } else if ("io.github.sampleuser.music.ACTION.STOP_SERVICE".equals(action)) {
                if (this.isPlaying()) {
                    this.pause();
                }
                // true removes the foreground notification as well as leaving the foreground
                // state.
                stopForeground(true);
                removeListener(this);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public boolean pause() {
        return player.pause();
    }

    @Override
    public boolean play() {
        return player.play();
    }

    @Override
    public boolean seekTo(int progress) {
        return player.seekTo(progress);
    }

    @Override
    public boolean stopService(Intent name) {
        // Leaves the foreground and unsubscribes before the stop request is passed on.
        stopForeground(true);
        removeListener(this);
        return super.stopService(name);
    }

    @Override
    public void onProgress(float progress, long elapsedTime) {

    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, int playbackState) {

    }
}
