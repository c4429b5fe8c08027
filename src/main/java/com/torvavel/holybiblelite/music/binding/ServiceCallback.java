/*
 * Receives the connector at registration, the bound service, disconnect notices and song changes,
 * where the song may be null.
 */
package com.torvavel.holybiblelite.music.binding;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.music.MusicService;
import com.torvavel.holybiblelite.music.model.Song;

public interface ServiceCallback<T> {
    void register(T connector);
    void attach(MusicService s);
    void onDisconnected();

    void onSongChanged(@Nullable Song s);
}
