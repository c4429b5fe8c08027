/*
 * Binds the views of an audio control bar to a music service and keeps them in step with its
 * playback. init builds the play list, wires the click handlers and creates a
 * MusicServiceConnector. When attach receives the service, that service becomes musicPlayer,
 * registers this object as a playback listener, loads the list and is positioned at the song
 * matching the current book and chapter. Playback callbacks update the play button, loading bar,
 * seek bar, title and offline tag, and are forwarded to an AudioListener, which also handles
 * previous, next and dismiss. Most controls return early while no service is attached.
 */
package com.torvavel.holybiblelite.view.bible;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.music.MusicService;
import com.torvavel.holybiblelite.music.PlayMode;
import com.torvavel.holybiblelite.music.PlaybackControl;
import com.torvavel.holybiblelite.music.binding.Connectable;
import com.torvavel.holybiblelite.music.binding.MusicServiceConnector;
import com.torvavel.holybiblelite.music.binding.ServiceCallback;
import com.torvavel.holybiblelite.music.model.PlayList;
import com.torvavel.holybiblelite.music.model.Song;
import com.torvavel.holybiblelite.utils.AdEvents;
import com.torvavel.holybiblelite.utils.NetworkUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.utils.gson.GsonUtils;
import com.torvavel.holybiblelite.view.download.BibleDownloadActivity;
import com.elvishew.xlog.XLog;

import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BibleAudioController implements ServiceCallback<Connectable>, PlaybackControl.PlaybackListener {
    Context context;
    ViewGroup container;

    ProgressBar loadingBar;
    ImageView playButton;
    ImageView previousButton;
    ImageView nextButton;
    ImageView backwardButton;
    ImageView forwardButton;
    ImageView closeButton;
    ImageView downloadButton;
    DiscreteSeekBar progressBar;
    TextView titleView;
    TextView offlineView;

    /**
     * When true, attach starts playback as soon as the list has been positioned.
     */
    private boolean autoPlay;

    //音乐播放器功能接口
    public PlaybackControl musicPlayer;
    //歌曲列表
    private PlayList playList;
    private Connectable playerCallback;

    /**
     * Cached isPlaying value from the last onPlayStateChanged; playIfPaused, setPlayIndex and
     * updateListAndReplay decide from this flag rather than asking the service.
     */
    private boolean playing;

    /**
     * Raw state from the last callback; the value 2 is also checked by updateListAndReplay.
     */
    private int playState;

    private AudioListener listener;

    /**
     * Receives what this controller does not handle itself: chapter navigation, dismissal, and
     * copies of the progress and play-state updates.
     */
    public interface AudioListener {
        void onPrevious();

        void onNext();

        void onProgress(float progress, long duration);

        void onPlayStateChanged(boolean playing);

        void onDismiss();
    }

    /**
     * Index last acted on by setPlayIndex; it starts at -1, and getPlayIndex never returns a
     * negative, so the first call always goes through.
     */
    private int lastPlayIndex = -1;
    /**
     * Book and chapter that the list position should follow; both default to 1 until setPlayIndex
     * changes them.
     */
    private int bookIndex = 1;
    private int chapterIndex = 1;

    /**
     * The container must hold every view id looked up below. Only views and the seek listener are
     * set up here; the button handlers are set in init.
     */
    public BibleAudioController(ViewGroup container) {
        this.container = container;

        loadingBar = container.findViewById(R.id.pbAudioLoading);
        playButton = container.findViewById(R.id.ivAudioPlay);
        previousButton = container.findViewById(R.id.ivAudioPre);
        nextButton = container.findViewById(R.id.ivAudioNext);
        backwardButton = container.findViewById(R.id.ivAudioBackward);
        forwardButton = container.findViewById(R.id.ivAudioForward);
        closeButton = container.findViewById(R.id.ivAudioClose);
        downloadButton = container.findViewById(R.id.ivAudioDownload);
        progressBar = container.findViewById(R.id.progressAudio);
        titleView = container.findViewById(R.id.tvAudioTitle);
        offlineView = container.findViewById(R.id.tvAudioOffline);

        // Only the onStopTrackingTouch callback moves playback, seeking to the bar's current value.
        // The other two callbacks do nothing.
        progressBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if (musicPlayer == null) {
                    return;
                }
                musicPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Linear search for the first song whose book and chapter both match the fields. It returns 0
     * when nothing matches or the list is empty, so the result is never negative and a missing
     * chapter falls back to the first song. Example: songs for (1,1), (1,2), (1,3) with book 1 and
     * chapter 3 give 2. playList must already exist, which init ensures.
     */
    private int getPlayIndex() {
        int playIndex = 0;
        if (playList.getSongs().size() > 0) {
            for (int i = 0; i < playList.getSongs().size(); i++) {
                Song song = playList.getSongs().get(i);
                if ((song.getBookId() == bookIndex) && (song.getChapterId() == chapterIndex)) {
                    playIndex = i;
                    break;
                }
            }
        }

        XLog.d("getPlayIndex playIndex:" + playIndex);
        return playIndex;
    }

    /**
     * The list is handed to the service before positioning because setPosition is called on the
     * service's list. getPlayIndex never returns a negative, so the branch below runs on every
     * attach.
     */
    @Override
    public void attach(MusicService musicService) {
        musicPlayer = musicService;
        musicPlayer.addListener(this);

        musicPlayer.setPlayList(playList);
        int playIndex = getPlayIndex();

        if (playIndex >= 0) {
            musicPlayer.getPlayList().setPosition(playIndex);
            Song song = musicPlayer.getCurrentSong();
            if (song != null) {
                titleView.setText(song.getDisplayName());
                offlineView.setVisibility(song.isOffline() ? View.VISIBLE : View.GONE);
            }

            // playSong resolves the same index again and calls playAt with the whole list.
            if (autoPlay) {
                playSong();
            }
        }
    }

    @Override
    public void onSongChanged(@Nullable Song song) {

    }

    /**
     * The cached flags are updated first so later calls see the new state. In both branches the
     * button ends visible and the spinner hidden, except for the non-playing state 2, which swaps
     * them. The code reads musicPlayer directly, so it relies on being called between attach and
     * onDisconnected.
     */
    @Override
    public void onPlayStateChanged(boolean isPlaying, int playState) {
        this.playing = isPlaying;
        this.playState = playState;

        if (isPlaying) {
            playButton.setImageResource(R.mipmap.ic_audio_pause);
            playButton.setContentDescription("Pause");
            loadingBar.setVisibility(View.INVISIBLE);
            loadingBar.setIndeterminate(false);
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setImageResource(R.mipmap.ic_audio_play);
            playButton.setContentDescription("Play");
            loadingBar.setVisibility(View.INVISIBLE);
            loadingBar.setIndeterminate(false);
            playButton.setVisibility(View.VISIBLE);

            // 2: buffering, show the loading indicator
            if (playState == 2) {
                loadingBar.setVisibility(View.VISIBLE);
                loadingBar.setIndeterminate(true);
                playButton.setVisibility(View.INVISIBLE);
            }
        }

        Song song = musicPlayer.getCurrentSong();
        if (song != null) {
            progressBar.setProgress(musicPlayer.getProgress());
            titleView.setText(song.getDisplayName());
            offlineView.setVisibility(song.isOffline() ? View.VISIBLE : View.GONE);
        }

        if (listener != null) {
            listener.onPlayStateChanged(isPlaying);
        }
    }

    /**
     * The value is multiplied by 100 and truncated for the bar, e.g. 0.375 gives 37. The listener
     * receives the unscaled values.
     */
    @Override
    public void onProgress(float progress, long duration) {
        progressBar.setProgress((int) (progress * 100));

        if (listener != null) {
            listener.onProgress(progress, duration);
        }
    }

    /**
     * Removes the listener before dropping the reference. Afterwards the handlers and methods that
     * check musicPlayer return early until attach runs again.
     */
    @Override
    public void onDisconnected() {
        musicPlayer.removeListener(this);
        musicPlayer = null;
    }

    @Override
    public void register(Connectable connectable) {
        playerCallback = connectable;
    }

    /**
     * playList is created here before the connector, because attach and getPlayIndex read it.
     * Songs are added at index 0 with the default play mode. The handlers set below check
     * musicPlayer or listener only when clicked, so they work whether or not the service has
     * attached.
     */
    public void init(final Context context, List<Song> list, boolean autoPlay) {
        this.context = context;
        this.autoPlay = autoPlay;

        playList = new PlayList();
        playList.addSongs(list, 0);
        playList.setMode(PlayMode.defaultMode());

        //服务连接器
        MusicServiceConnector connector = new MusicServiceConnector(this.context, this);
        connector.refresh();

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logged on every tap, before the service check, whether the tap ends up pausing
                // or playing.
                AdEvents.logEvent2(context, "BiblePage_AudioPlayStart");

                if (musicPlayer == null) {
                    return;
                }

                if (musicPlayer.isPlaying()) {

                    musicPlayer.pause();
                } else {

                    AdEvents.logEvent2(BibleAudioController.this.context, "Bible_AudioStart");

                    Song song = musicPlayer.getCurrentSong();

                    // Only songs not marked offline need a connection; without a network the tap
                    // shows a toast and stops. A null current song goes straight to play().
                    if ((song != null) && !song.isOffline() && (!NetworkUtils.isNetworkAvailable(BibleAudioController.this.context))) {
                        ToastUtils.showToast("Please connect Internet");

                        return;
                    }

                    musicPlayer.play();
                }
            }
        });

        // Previous and next change nothing here; what happens is left entirely to the listener.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPrevious();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });

        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekBy(true);
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekBy(false);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        // Opens the download screen first, then asks the listener to dismiss the bar.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdEvents.logEvent2(context, "BiblePage_AudioDownload");

                BibleDownloadActivity.show(BibleAudioController.this.context);

                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Asks the service directly, unlike the cached playing flag; returns false while unattached.
     */
    public boolean isPlaying2() {
        if (musicPlayer == null) {
            return false;
        } else {
            return musicPlayer.isPlaying();
        }
    }

    // Pause播放歌曲
    public void pauseIfPlaying() {
        if (musicPlayer == null) {
            return;
        }

        if (musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    /**
     * Restarts from the song matching the current book and chapter via playAt, after logging the
     * whole list as JSON through GsonUtils.
     */
    public void playSong() {
        if (musicPlayer == null) {
            return ;
        }

        XLog.d("playSong:" + GsonUtils.toJson2(playList));

        musicPlayer.playAt(playList, getPlayIndex());
    }

    /**
     * Skips on the cached playing flag and applies the same network rule as the play button, but
     * logs no analytics events.
     */
    public void playIfPaused() {
        if (musicPlayer == null) {
            return;
        }

        if (playing) {
            return;
        }

        Song song = musicPlayer.getCurrentSong();

        if ((song != null) && !song.isOffline() && (!NetworkUtils.isNetworkAvailable(context))) {
            ToastUtils.showToast("Please connect Internet");

            return;
        }

        musicPlayer.play();
    }

    /**
     * Passes -15000 to the service when backward is true and +15000 otherwise.
     */
    public void seekBy(boolean backward) {
        if (musicPlayer != null) {
            musicPlayer.seekBy(backward ? -15000L : 15000L);
        }
    }

    public void setListener(AudioListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the target and acts only when the resolved index changes, so repeated calls for the
     * same chapter do nothing, and neither do chapters missing from the list, which all resolve to
     * 0. lastPlayIndex is updated even when no service is attached. Example: last index 2 and a
     * chapter that resolves to 3 store 3. If playing, playback restarts at 3; otherwise the list
     * is repositioned and the bar is reset to 0 with the new title.
     */
    public void setPlayIndex(int bookIndex, int chapterIndex) {
        XLog.d("setPlayIndex:" + bookIndex + " " + chapterIndex);
        this.bookIndex = bookIndex;
        this.chapterIndex = chapterIndex;

        int playIndex = getPlayIndex();
        if (lastPlayIndex == playIndex) {
            return;
        }
        lastPlayIndex = playIndex;

        if (playing) {
            playSong();

            return;
        }

        if (musicPlayer != null) {
            musicPlayer.getPlayList().setPosition(playIndex);
            Song song = musicPlayer.getCurrentSong();
            if (song != null) {
                progressBar.setProgress(0);
                titleView.setText(song.getDisplayName());
                offlineView.setVisibility(song.isOffline() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Replaces the songs in the same PlayList object, hands it to the service again and
     * re-resolves the position for the stored book and chapter. lastPlayIndex is left unchanged.
     * Before attach, only the local list changes, and attach picks it up later.
     */
    public void updateList(List<Song> list) {
        playList.setSongs(list);
        XLog.d("updateList");

        if (musicPlayer != null) {
            musicPlayer.setPlayList(playList);
            musicPlayer.getPlayList().setPosition(getPlayIndex());
            XLog.d("updateList size:" + playList.getSongs().size());

            Song song = musicPlayer.getCurrentSong();
            if (song != null) {
                titleView.setText(song.getDisplayName());
                offlineView.setVisibility(song.isOffline() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Restarts on the new list if the service was playing or was in state 2 when last reported.
     */
    public void updateListAndReplay(List<Song> songList) {
        updateList(songList);

        if (playing || (playState == 2)) {
            XLog.d("updateListAndReplay size:" + playList.getSongs().size());
            playSong();
        }
    }
}
