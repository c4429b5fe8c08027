/*
 * Song record that is both an ObjectBox entity and a Parcelable. Identity is the id alone: equals
 * and hashCode ignore every other field, so two songs with the same id match in lists and sets.
 * getSource prefers the local path and falls back to the url when the path is null or empty. The
 * parcel methods write and read the fields in one fixed order, with booleans as the ints 1 and 0.
 */
package com.torvavel.holybiblelite.music.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Objects;

@Entity
public class Song implements Parcelable {
    /**
     * assignable lets the application set the id itself instead of having ObjectBox assign it on
     * insert.
     */
    @Id(assignable = true)
    private long id;

    private String title;

    private String displayName;
    private String artist;
    private String album;
    private String path;
    private String url;
    private int duration;
    private int size;
    private boolean favorite;
    private int resourceType;
    /**
     * New songs default to half volume; parceled songs take whatever value was written.
     */
    private float volume = 0.5F;
    private boolean offline = false;
    private int bookId;
    private int chapterId;

    public final static int FILE_TYPE_ASSETS = 1;
    public final static int FILE_TYPE_RAW = 2;
    public final static int FILE_TYPE_FILE = 3;
    public final static int FILE_TYPE_ONLINE = 4;

    public Song() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public int getBookId() {
        return bookId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Song song = (Song) o;
        // Only ids are compared, so a placeholder with id -1 equals any other song whose id is -1.
        return id == song.id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public long getId() {
        return id;
    }

    public String getSource() {
        // TextUtils.isEmpty treats null and empty alike, e.g. a null path with a url set returns
        // the url.
        return TextUtils.isEmpty(path) ? url : path;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isOffline() {
        return offline;
    }

    /**
     * Must read in the same order writeToParcel writes: id, title, displayName, artist, album,
     * path, url, duration, size, favorite, resourceType, volume, offline, bookId, chapterId.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readLong();
        this.title = parcel.readString();
        this.displayName = parcel.readString();
        this.artist = parcel.readString();
        this.album = parcel.readString();
        this.path = parcel.readString();
        this.url = parcel.readString();
        this.duration = parcel.readInt();
        this.size = parcel.readInt();
        // Only the value 1 counts as true, matching the 1/0 encoding written below.
        this.favorite = parcel.readInt() == 1;
        this.resourceType = parcel.readInt();
        this.volume = parcel.readFloat();
        this.offline = parcel.readInt() == 1;
        this.bookId = parcel.readInt();
        this.chapterId = parcel.readInt();
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.displayName);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeInt(this.duration);
        dest.writeInt(this.size);
        dest.writeInt(this.favorite ? 1 : 0);
        dest.writeInt(this.resourceType);
        dest.writeFloat(this.volume);
        dest.writeInt(offline ? 1 : 0);
        dest.writeInt(bookId);
        dest.writeInt(chapterId);
    }

    public Song(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Used by Parcel readers, including PlayList's createTypedArrayList, to rebuild songs through
     * the Parcel constructor.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel source) {
            return new Song(source);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
