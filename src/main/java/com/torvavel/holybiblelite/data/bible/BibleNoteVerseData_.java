package com.torvavel.holybiblelite.data.bible;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.c;
import io.objectbox.internal.g;
import io.objectbox.relation.b;

import java.util.List;

/**
 * See {@link BibleNoteVerseData}
 */
public final class BibleNoteVerseData_ implements d<BibleNoteVerseData> {

  public static final String __ENTITY_NAME = "BibleNoteVerseData";

  public static final Class<BibleNoteVerseData> __ENTITY_CLASS = BibleNoteVerseData.class;

  /**
   * Distinct from BibleNoteData_ (6) and BibleSearchHistory_ (8).
   */
  public static final int __ENTITY_ID = 7;

  public static final String __DB_NAME = "BibleNoteVerseData";

  public static final io.objectbox.internal.b<BibleNoteVerseData> __CURSOR_FACTORY = new BibleNoteVerseDataCursor.Factory();

  static final BibleNoteVerseDataIdGetter __ID_GETTER = new BibleNoteVerseDataIdGetter();

  /**
   * Must stay above the fields that pass it in. Static initializers run in textual order, and a
   * later position would give them null.
   */
  public static final BibleNoteVerseData_ __INSTANCE = new BibleNoteVerseData_();

  /**
   * ID
   */
  public static final i<BibleNoteVerseData> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * 经书ID；
   */
  public static final i<BibleNoteVerseData> bookId = new i<>(__INSTANCE, 1, 2, int.class, "bookId");
  /**
   * 经书名称
   */
  public static final i<BibleNoteVerseData> bookName = new i<>(__INSTANCE, 2, 3, String.class, "bookName");
  /**
   * 章节ID
   */
  public static final i<BibleNoteVerseData> chapterId = new i<>(__INSTANCE, 3, 4, int.class, "chapterId");
  /**
   * 某个节的ID
   */
  public static final i<BibleNoteVerseData> sectionId = new i<>(__INSTANCE, 4, 5, int.class, "sectionId");

  /**
   * Kept in declaration order. The second constructor arguments 0 to 4 follow this same order.
   */
  @SuppressWarnings("unchecked")
  public static final i<BibleNoteVerseData>[] __ALL_PROPERTIES = new i[]{
      id,
      bookId,
      bookName,
      chapterId,
      sectionId
  };

  public static final i<BibleNoteVerseData> __ID_PROPERTY = id;

  /**
   * Both directions are given. The first accessor reads this entity's notes, and the second reads
   * BibleNoteData.verses. Both must name the same list fields that the entity classes and cursors
   * use.
   */
  public static final b<BibleNoteVerseData, BibleNoteData> notes = new b<>(__INSTANCE,
      BibleNoteData_.__INSTANCE,
      new g<BibleNoteVerseData, BibleNoteData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteData> getToMany(BibleNoteVerseData entity) {
          return entity.notes;
        }
      },
      new g<BibleNoteData, BibleNoteVerseData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteVerseData> getToMany(BibleNoteData entity) {
          return entity.verses;
        }
      }, 1);

  @Override
  public i<BibleNoteVerseData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public i<BibleNoteVerseData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.b<BibleNoteVerseData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public c<BibleNoteVerseData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<BibleNoteVerseData> getEntityClass() {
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
   * A null verse throws NullPointerException here.
   */
  static final class BibleNoteVerseDataIdGetter implements c<BibleNoteVerseData> {
    @Override
    public long getId(BibleNoteVerseData object) {
      return object.getId();
    }
  }
}
