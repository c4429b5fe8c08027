package com.torvavel.holybiblelite.data.bible;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.c;
import io.objectbox.internal.g;
import io.objectbox.relation.b;

import java.util.List;

/**
 * See {@link BibleNoteData}
 */
public final class BibleNoteData_ implements d<BibleNoteData> {

  public static final String __ENTITY_NAME = "BibleNoteData";

  public static final Class<BibleNoteData> __ENTITY_CLASS = BibleNoteData.class;

  /**
   * Distinct from the other entities here, which use 7 and 8.
   */
  public static final int __ENTITY_ID = 6;

  public static final String __DB_NAME = "BibleNoteData";

  public static final io.objectbox.internal.b<BibleNoteData> __CURSOR_FACTORY = new BibleNoteDataCursor.Factory();

  static final BibleNoteDataIdGetter __ID_GETTER = new BibleNoteDataIdGetter();

  /**
   * Declared before every field that passes it in. Static fields initialize in textual order, so
   * moving it lower would hand those fields null.
   */
  public static final BibleNoteData_ __INSTANCE = new BibleNoteData_();

  /**
   * ID
   */
  public static final i<BibleNoteData> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * 笔记。
   */
  public static final i<BibleNoteData> note = new i<>(__INSTANCE, 1, 2, String.class, "note");
  public static final i<BibleNoteData> timeInMillis = new i<>(__INSTANCE, 2, 3, long.class, "timeInMillis");
  public static final i<BibleNoteData> isPublic = new i<>(__INSTANCE, 3, 4, boolean.class, "isPublic");
  public static final i<BibleNoteData> status = new i<>(__INSTANCE, 4, 5, int.class, "status");
  public static final i<BibleNoteData> serverId = new i<>(__INSTANCE, 5, 6, long.class, "serverId");

  /**
   * Same order as the declarations above, whose second constructor argument counts 0 to 5 along
   * this order. A new field needs adding here as well.
   */
  @SuppressWarnings("unchecked")
  public static final i<BibleNoteData>[] __ALL_PROPERTIES = new i[]{
      id,
      note,
      timeInMillis,
      isPublic,
      status,
      serverId
  };

  /**
   * Same object as id, the field declared with true and the id name.
   */
  public static final i<BibleNoteData> __ID_PROPERTY = id;

  /**
   * Only this side's list is read here. BibleNoteVerseData_.notes also reads BibleNoteData.verses,
   * so renaming that field touches both classes.
   */
  public static final b<BibleNoteData, BibleNoteVerseData> verses = new b<>(__INSTANCE,
      BibleNoteVerseData_.__INSTANCE,
      new g<BibleNoteData, BibleNoteVerseData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteVerseData> getToMany(BibleNoteData entity) {
          return entity.verses;
        }
      }, 1);

  @Override
  public i<BibleNoteData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public i<BibleNoteData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.b<BibleNoteData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public c<BibleNoteData> getIdGetter() {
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
   * A null note throws NullPointerException here.
   */
  static final class BibleNoteDataIdGetter implements c<BibleNoteData> {
    @Override
    public long getId(BibleNoteData object) {
      return object.getId();
    }
  }
}
