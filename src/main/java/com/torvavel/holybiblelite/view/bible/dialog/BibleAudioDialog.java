/*
 * Shows a BibleAudioController playback panel in a dialog that slides up from the bottom and spans
 * the screen width. Songs, a chapter and a listener can be given before the dialog is shown.
 * onCreate builds the panel from whatever is stored at that point. Setters called later also
 * forward their values to the panel once it exists. The dialog keeps its own song list: setSongs
 * replaces it and asks the panel to replay, while addSongs grows it at either end.
 * refreshDownloadStates rechecks saved download records on a background thread and hands the
 * updated list to the panel on the main thread.
 */
package com.torvavel.holybiblelite.view.bible.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.music.model.Song;
import com.torvavel.holybiblelite.utils.AppExecutors;
import com.torvavel.holybiblelite.view.bible.BibleAudioController;
import com.torvavel.holybiblelite.view.bible.BibleAudioController.AudioListener;
import com.elvishew.xlog.XLog;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.garmevik.maser.lib.Chapter;

import java.util.ArrayList;
import java.util.List;

public class BibleAudioDialog extends Dialog {

    Context context;

    BibleAudioController audioPanel;
    Chapter chapter;
    private AudioListener listener;
    /**
     * The dialog's own list. setSongs and addSongs copy elements into it rather than storing the
     * caller's list.
     */
    List<Song> songs = new ArrayList<>();

    Window window;

    /**
     * The window gets a transparent background, dimming behind it, the bottom animation and zero
     * decor padding. It is pinned to the bottom gravity at full width so the panel fills the
     * screen's lower edge.
     */
    public BibleAudioDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        //去掉大标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        window = getWindow();
        window.setWindowAnimations(R.style.BottomAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void addSongs(List<Song> songs, boolean toBottom) {
        if (this.songs.size() == 0) {
            this.songs.addAll(songs);
        } else {
            // Once the list has songs, toBottom chooses the end. For example, with [c, d],
            // addSongs([a, b], false) gives [a, b, c, d], and addSongs([a, b], true) gives [c, d,
            // a, b].
            if (toBottom) {
                this.songs.addAll(songs);
            } else {
                this.songs.addAll(0, songs);
            }
        }
        XLog.d("addSongList:" + this.songs.size());
        // Before onCreate the panel is null. The songs are still kept here and reach the panel
        // through init.
        if(audioPanel != null){
            audioPanel.updateList(this.songs);
        }
    }

    public boolean isPlaying(){
        if(audioPanel != null) {
            return audioPanel.isPlaying2();
        }else {
            return false;
        }
    }
    public void stopPlayback(){
        if(audioPanel != null) {
            audioPanel.pauseIfPlaying();
        }
    }

    /**
     * A chapter set before the first show is stored and applied in onCreate once the panel exists.
     */
    public void setChapter(Chapter chapter){
        this.chapter = chapter;
        if(audioPanel != null){
            audioPanel.setPlayIndex(chapter.getBookId(), chapter.getChapterId());
        }
    }

    /**
     * The listener is only handed to the panel in onCreate, so it must be set before the dialog is
     * first shown.
     */
    public void setListener(AudioListener listener) {
        this.listener = listener;
    }

    public void setSongs(List<Song> songs) {
        this.songs.clear();
        this.songs.addAll(songs);
        XLog.d("setSongList:" + songs.size());
        if(audioPanel != null){
            audioPanel.updateListAndReplay(songs);
        }
    }

    public void refreshDownloadStates(final String url) {
        // The copy lets the background loop iterate while the main thread may add to or clear
        // songs. It holds the same Song objects, so the path and offline changes below also show
        // up in the live list.
        final List<Song> snapshot = new ArrayList<>(songs);
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < snapshot.size(); i++) {
                    Song song = snapshot.get(i);
                    if (song.getSource().equals(url)) {
                        // When a download record exists for the URL, the song points at its file
                        // and is marked offline. Otherwise its path is emptied and it is marked
                        // online.
                        Progress progress = DownloadManager.getInstance().get(url);
                        if (progress != null) {
                            song.setPath(progress.filePath);
                            song.setOffline(true);
                        } else {
                            song.setPath("");
                            song.setOffline(false);
                        }
                    }
                }
                // The panel is touched only on the main thread. It gets the live list, which
                // shares the Song objects updated above.
                AppExecutors.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if(audioPanel != null){
                            audioPanel.updateList(songs);
                        }
                    }
                });
            }
        });
    }

    /**
     * Dialog.show runs onCreate before the window is attached, so audioPanel is already built
     * here. Each showing starts playback if it is not already playing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        audioPanel.playIfPaused();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View view = LayoutInflater.from(context).inflate(R.layout.bible_audio_dialog, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        setContentView(view);

        // The panel is created here, before the window is attached. onAttachedToWindow relies on
        // this order.
        audioPanel = new BibleAudioController(view.findViewById(R.id.llAudioPanel));
        audioPanel.setListener(listener);
        audioPanel.init(getContext(), songs, true);
        // A chapter stored before showing is applied only after init, so the play index refers to
        // the list the panel already holds.
        if (chapter != null) {
            audioPanel.setPlayIndex(chapter.getBookId(), chapter.getChapterId());
        }


    }
}
