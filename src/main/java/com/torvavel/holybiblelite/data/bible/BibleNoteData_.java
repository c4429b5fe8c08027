/*
 * Describes the BibleNoteData entity to the ObjectBox store: its name and entity id 6, the cursor
 * factory used to open cursors for it, how an object's key is read, and its six properties. Each
 * Property pairs an ordinal, its position in __ALL_PROPERTIES, with a property id that starts at
 * 1. The verses relation exposes a note's list of BibleNoteVerseData under relation id 1, the same
 * id that BibleNoteVerseData_.notes uses for the reverse side.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * See {@link BibleNoteData}
 */
public final class BibleNoteData_ implements EntityInfo<BibleNoteData> {

  public static final String __ENTITY_NAME = "BibleNoteData";

  public static final Class<BibleNoteData> __ENTITY_CLASS = BibleNoteData.class;

  public static final int __ENTITY_ID = 6;

  public static final String __DB_NAME = "BibleNoteData";

  public static final io.objectbox.internal.CursorFactory<BibleNoteData> __CURSOR_FACTORY = new BibleNoteDataCursor.Factory();

  static final BibleNoteDataIdGetter __ID_GETTER = new BibleNoteDataIdGetter();

  /**
   * Static fields initialise in the order written, and each Property and the relation below take
   * this instance as their owner, so it must stay above them or they would receive null.
   */
  public static final BibleNoteData_ __INSTANCE = new BibleNoteData_();

  /**
   * ID
   */
  public static final Property<BibleNoteData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * 笔记。
   */
  public static final Property<BibleNoteData> note = new Property<>(__INSTANCE, 1, 2, String.class, "note");
  /**
   * Ordinal and id advance together here (ordinal 2, id 3): the ordinal indexes __ALL_PROPERTIES
   * and the id names the stored field.
   */
  public static final Property<BibleNoteData> timeInMillis = new Property<>(__INSTANCE, 2, 3, long.class, "timeInMillis");
  public static final Property<BibleNoteData> isPublic = new Property<>(__INSTANCE, 3, 4, boolean.class, "isPublic");
  public static final Property<BibleNoteData> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");
  public static final Property<BibleNoteData> serverId = new Property<>(__INSTANCE, 5, 6, long.class, "serverId");

  /**
   * Entries must follow the ordinals, so __ALL_PROPERTIES[2] is timeInMillis and
   * __ALL_PROPERTIES[5] is serverId.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BibleNoteData>[] __ALL_PROPERTIES = new Property[]{
      id,
      note,
      timeInMillis,
      isPublic,
      status,
      serverId
  };

  public static final Property<BibleNoteData> __ID_PROPERTY = id;

  /**
   * The trailing 1 is the relation id; it has to equal the one in BibleNoteVerseData_.notes so
   * both sides read the same links.
   */
  public static final RelationInfo<BibleNoteData, BibleNoteVerseData> verses = new RelationInfo<>(__INSTANCE,
      BibleNoteVerseData_.__INSTANCE,
      new ToManyGetter<BibleNoteData, BibleNoteVerseData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteVerseData> getToMany(BibleNoteData entity) {
          // Hands out the entity's own list field, so the store works on the same list object the
          // note holds.
          return entity.verses;
        }
      }, 1);

  @Override
  public Property<BibleNoteData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<BibleNoteData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.CursorFactory<BibleNoteData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<BibleNoteData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<BibleNoteData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Reads the key through getId, so the store sees whatever that accessor returns.
   */
  static final class BibleNoteDataIdGetter implements IdGetter<BibleNoteData> {
    @Override
    public long getId(BibleNoteData object) {
      return object.getId();
    }
  }
}
