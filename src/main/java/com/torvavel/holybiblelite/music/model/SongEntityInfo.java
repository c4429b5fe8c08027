/*
 * Describes the Song entity to ObjectBox: the entity class, its fifteen properties, the id
 * property, the cursor factory that creates SongCursor and the getter that reads a song's id.
 * SongCursor copies the property ids from here at class load, so the two classes must agree on
 * every property.
 */
package com.torvavel.holybiblelite.music.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SongEntityInfo implements EntityInfo<Song> {
    public static final Class<Song> entityClass = Song.class;

    public static final CursorFactory<Song> cursorFactory = new SongCursor.SongCursorFactory();

    static final SongIdGetter idGetter = new SongIdGetter();

    /**
     * Must be created before the Property fields below, which pass it to their constructors during
     * static initialization.
     */
    public static final SongEntityInfo entityInfo = new SongEntityInfo();

    /**
     * Arguments are entity info, index, property id, type and name; the id property also marks
     * itself as the id and gives its database name. Indexes run 0 to 14 and property ids 1 to 15,
     * in field order.
     */
    public static final Property<Song> idProperty = new Property<>(entityInfo, 0, 1, long.class, "id", true, "id");
    public static final Property<Song> titleProperty = new Property<>(entityInfo, 1, 2, String.class, "title");
    public static final Property<Song> displayNameProperty = new Property<>(entityInfo, 2, 3, String.class, "displayName");
    public static final Property<Song> artistProperty = new Property<>(entityInfo, 3, 4, String.class, "artist");
    public static final Property<Song> albumProperty = new Property<>(entityInfo, 4, 5, String.class, "album");
    public static final Property<Song> pathProperty = new Property<>(entityInfo, 5, 6, String.class, "path");
    public static final Property<Song> urlProperty = new Property<>(entityInfo, 6, 7, String.class, "url");
    public static final Property<Song> durationProperty = new Property<>(entityInfo, 7, 8, int.class, "duration");
    public static final Property<Song> sizeProperty = new Property<>(entityInfo, 8, 9, int.class, "size");
    public static final Property<Song> favoriteProperty = new Property<>(entityInfo, 9, 10, boolean.class, "favorite");
    public static final Property<Song> resourceTypeProperty = new Property<>(entityInfo, 10, 11, int.class, "resourceType");
    public static final Property<Song> volumeProperty = new Property<>(entityInfo, 11, 12, float.class, "volume");
    public static final Property<Song> offlineProperty = new Property<>(entityInfo, 12, 13, boolean.class, "offline");
    public static final Property<Song> bookIdProperty = new Property<>(entityInfo, 13, 14, int.class, "bookId");
    public static final Property<Song> chapterIdProperty = new Property<>(entityInfo, 14, 15, int.class, "chapterId");

    /**
     * Listed in index order, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Song>[] allProperties = new Property[]{
            idProperty, titleProperty, displayNameProperty, artistProperty, albumProperty, pathProperty, urlProperty, durationProperty, sizeProperty, favoriteProperty, resourceTypeProperty, volumeProperty, offlineProperty, bookIdProperty, chapterIdProperty
    };

    public static final Property<Song> primaryKeyProperty = idProperty;

    @Override
    public Property<Song>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<Song> getIdProperty() {
        return primaryKeyProperty;
    }

    @Override
    public CursorFactory<Song> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public Class<Song> getEntityClass() {
        return entityClass;
    }

    @Override
    public IdGetter<Song> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        // The database name and the entity name are both the class name Song.
        return "Song";
    }

    @Override
    public String getEntityName() {
        return "Song";
    }

    @Override
    public int getEntityId() {
        // Constant entity id for Song, kept apart from the per-property ids above.
        return 9;
    }

    static final class SongIdGetter implements IdGetter<Song> {
        @Override
        public long getId(Song object) {
            // Reads the id straight from the song, so an unsaved song yields whatever id it
            // currently holds.
            return object.getId();
        }
    }
}
