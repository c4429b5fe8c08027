/*
 * Writes a Song into ObjectBox through three chained native collect calls that together make one
 * put. The first call carries the four descriptive strings, the second the source and url strings
 * plus the numeric fields, and the third the offline flag and the id. Property ids are read once
 * from SongEntityInfo into static fields. The returned id is written back into the entity so later
 * puts update the same record.
 */
package com.torvavel.holybiblelite.music.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SongCursor extends Cursor<Song> {
    private final static SongEntityInfo.SongIdGetter idGetter = SongEntityInfo.idGetter;

    private final static int titleId = SongEntityInfo.titleProperty.id;
    private final static int displayNameId = SongEntityInfo.displayNameProperty.id;
    private final static int artistId = SongEntityInfo.artistProperty.id;
    private final static int albumId = SongEntityInfo.albumProperty.id;
    private final static int pathId = SongEntityInfo.pathProperty.id;
    private final static int urlId = SongEntityInfo.urlProperty.id;
    private final static int durationId = SongEntityInfo.durationProperty.id;
    private final static int sizeId = SongEntityInfo.sizeProperty.id;
    private final static int favoriteId = SongEntityInfo.favoriteProperty.id;
    private final static int resourceTypeId = SongEntityInfo.resourceTypeProperty.id;
    private final static int volumeId = SongEntityInfo.volumeProperty.id;
    private final static int offlineId = SongEntityInfo.offlineProperty.id;
    private final static int bookIdId = SongEntityInfo.bookIdProperty.id;
    private final static int chapterIdId = SongEntityInfo.chapterIdProperty.id;

    static final class SongCursorFactory implements CursorFactory<Song> {
        @Override
        public Cursor<Song> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SongCursor(tx, cursor, boxStore);
        }
    }

    public SongCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SongEntityInfo.entityInfo, boxStore);
    }

    @Override
    public long getId(Song entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(Song entity) {
        String title = entity.getTitle();
        // A property id of 0 tells the collect call to skip that slot, so null strings are left
        // out rather than stored.
        int __id1 = title != null ? titleId : 0;
        String displayName = entity.getDisplayName();
        int __id2 = displayName != null ? displayNameId : 0;
        String artist = entity.getArtist();
        int __id3 = artist != null ? artistId : 0;
        String album = entity.getAlbum();
        int __id4 = album != null ? albumId : 0;
        // PUT_FLAG_FIRST opens the multi-call put; the middle call passes no flags and the last
        // passes PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, title,
                __id2, displayName,
                __id3, artist,
                __id4, album);

        // The path property receives getSource(), so a song without a path stores its url in both
        // the path and url properties.
        String path = entity.getSource();
        int __id5 = path != null ? pathId : 0;
        String url = entity.getUrl();
        int __id6 = url != null ? urlId : 0;
        collect313311(
                cursor, 0, 0,
                __id5, path,
                __id6, url,
                0, null,
                0, null,
                durationId, entity.getDuration(),
                sizeId, entity.getSize(),
                resourceTypeId, entity.getResourceType(),
                bookIdId, entity.getBookId(),
                chapterIdId, entity.getChapterId(),
                favoriteId, entity.isFavorite() ? 1 : 0,
                volumeId, entity.getVolume(),
                0, 0);

        // The entity's current id is passed in, and the id returned by this final call becomes the
        // song's id.
        long insertId = collect004000(cursor, entity.getId(),
                PUT_FLAG_COMPLETE,
                offlineId, entity.isOffline() ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(insertId);

        return insertId;
    }
}
