/*
 * Holds an ordered song list with a current position and a play mode, and moves through that list:
 * next and previous wrap around the ends in list, single and loop modes, and jump to a different
 * random index in shuffle mode. Position -1 means nothing is selected; initPosition selects the
 * first song, and currentSong returns a placeholder with id -1 when the position is unset or out
 * of range. songCount is a cached size refreshed only by addSongs and setSongs. The whole state
 * round-trips through a Parcel field by field.
 */
package com.torvavel.holybiblelite.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.music.PlayMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class PlayList implements Parcelable {
    private int playListId;
    private String name;
    private int songCount;
    private boolean enabled;
    private Date createTime;
    private Date updateTime;
    private List<Song> songs = new ArrayList<>();
    private int position = -1;
    private PlayMode mode = PlayMode.LOOP;

    private String description;
    private boolean pinned;

    /**
     * whichOne is the insertion index and must lie in 0..size or addAll throws; null or empty
     * input changes nothing, and position is not shifted to follow the current song.
     */
    public void addSongs(@Nullable List<Song> songs, int whichOne) {
        if (songs != null && !songs.isEmpty()) {
            this.songs.addAll(whichOne, songs);
            songCount = this.songs.size();
        }
    }

    public Song currentSong() {
        if (position == -1 || songs.size() <= position) {
            Song song = new Song();
            song.setId(-1);
            return song;
        } else {
            return songs.get(position);
        }
    }

    public int getSongCount() {
        return songCount;
    }

    public PlayMode getMode() {
        return mode;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public List<Song> getSongs() {
        if (songs == null) {
            songs = new ArrayList<>();
        }
        return songs;
    }

    public boolean hasSongs() {
        return !(songs == null || songs.size() == 0);
    }

    public boolean hasNext(boolean looping) {
        if (songs.isEmpty()) return false;

        // Without looping there is always a next song; with looping, only LIST mode stops at the
        // end, e.g. three songs at position 2 gives 2 + 1 < 3, which is false.
        return looping ? (mode == PlayMode.LIST ? position + 1 < songs.size() : true) : true;
    }

    public Song previous() {
        switch (mode) {
            case LIST:
            case SINGLE:
            case LOOP:
                // Wraps from the first song, or from -1, to the last: with three songs, position 0
                // becomes 2. The list must not be empty, or get(-1) throws.
                position = position - 1 < 0 ? songs.size() - 1 : position - 1;
                break;
            case SHUFFLE:
                position = randomIndex();
                break;
            default:
                break;
        }
        return songs.get(position);
    }

    public Song next() {
        switch (mode) {
            case LIST:
            case SINGLE:
            case LOOP:
                // Wraps past the end back to the start: with three songs, position 2 becomes 0,
                // and -1 becomes 0.
                position = position + 1 >= songs.size() ? 0 : position + 1;
                break;
            case SHUFFLE:
                position = randomIndex();
                break;
            default:
                break;
        }
        return songs.get(position);
    }

    private int randomIndex() {
        Random random = new Random();
        int randomIndex = random.nextInt(songs.size());
        // Redraws recursively until the index differs from the current one; a single song always
        // yields 0, so no retry is needed.
        if (songs.size() > 1 && randomIndex == position) {
            randomIndex = randomIndex();
        }
        return randomIndex;
    }


    public boolean initPosition() {
        if (songs.isEmpty()) return false;
        if (position == -1) {
            position = 0;
        }
        return true;
    }

    public void readFromParcel(Parcel parcel) {
        this.playListId = parcel.readInt();
        this.name = parcel.readString();
        this.songCount = parcel.readInt();
        this.enabled = parcel.readByte() != 0;
        // -1 stands for a null date, matching writeToParcel; fields must be read in exactly the
        // order they were written.
        long tmpCreateTime = parcel.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpUpdateTime = parcel.readLong();
        this.updateTime = tmpUpdateTime == -1 ? null : new Date(tmpUpdateTime);
        this.songs = parcel.createTypedArrayList(Song.CREATOR);
        this.position = parcel.readInt();
        int tmpMode = parcel.readInt();
        // The mode travels as its enum ordinal, so reordering the PlayMode constants changes how
        // stored parcels decode.
        this.mode = tmpMode == -1 ? null : PlayMode.values()[tmpMode];
        this.description = parcel.readString();
        this.pinned = parcel.readByte() != 0;
    }

    public void setMode(PlayMode mode) {
        this.mode = mode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSongs(@Nullable List<Song> songs) {
        if (songs == null) {
            songs = new ArrayList<>();
        }
        // Contents are copied into the existing list, so later changes to the argument do not
        // affect this playlist; position is left as is.
        this.songs.clear();
        this.songs.addAll(songs);
        songCount = this.songs.size();
    }

    public static final Creator<PlayList> CREATOR = new Creator<PlayList>() {
        @Override
        public PlayList createFromParcel(Parcel source) {
            return new PlayList(source);
        }

        @Override
        public PlayList[] newArray(int size) {
            return new PlayList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.playListId);
        dest.writeString(this.name);
        dest.writeInt(this.songCount);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeLong(this.updateTime != null ? this.updateTime.getTime() : -1);
        dest.writeTypedList(this.songs);
        dest.writeInt(this.position);
        dest.writeInt(this.mode == null ? -1 : this.mode.ordinal());
        dest.writeString(this.description);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
    }

    public PlayList() {
    }

    public PlayList(Parcel in) {
        this.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
