/*
 * Groups songs under an id, a cover and a title. Equality and hashing use only the id, so two
 * lists with the same id match even if their songs differ.
 */
package com.torvavel.holybiblelite.data;

import com.torvavel.holybiblelite.music.model.Song;

import java.util.List;

public class CustomSongList {


    private int id;
    private String cover;
    private String title;
    /**
     * setSongList stores the reference it is given; nothing here copies the list.
     */
    private List<Song> songList;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomSongList that = (CustomSongList) o;
        return id == that.id;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public List<Song> getSongList() {
        return songList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {

        // Returning id directly keeps hashCode consistent with equals, because equal ids always
        // give equal hashes.
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
