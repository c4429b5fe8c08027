/*
 * Describes the BibleNoteVerseData entity to the ObjectBox store: name and entity id 7, the cursor
 * factory that BibleNoteVerseDataCursor supplies, the key getter, and five properties for book,
 * book name, chapter and section. Ordinals run 0 to 4 and property ids 1 to 5, and
 * BibleNoteVerseDataCursor copies the ids from here when it writes. The notes relation is the
 * reverse view of BibleNoteData_.verses, sharing relation id 1, so a verse can list the notes that
 * point to it.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * See {@link BibleNoteVerseData}
 */
public final class BibleNoteVerseData_ implements EntityInfo<BibleNoteVerseData> {

  public static final String __ENTITY_NAME = "BibleNoteVerseData";

  public static final Class<BibleNoteVerseData> __ENTITY_CLASS = BibleNoteVerseData.class;

  public static final int __ENTITY_ID = 7;

  public static final String __DB_NAME = "BibleNoteVerseData";

  public static final io.objectbox.internal.CursorFactory<BibleNoteVerseData> __CURSOR_FACTORY = new BibleNoteVerseDataCursor.Factory();

  /**
   * Package-private so BibleNoteVerseDataCursor can read keys through the same getter the store
   * gets from getIdGetter.
   */
  static final BibleNoteVerseDataIdGetter __ID_GETTER = new BibleNoteVerseDataIdGetter();

  /**
   * Kept above the properties and the relation, which take it as their owner; with static fields
   * initialised in order, moving it lower would pass them null.
   */
  public static final BibleNoteVerseData_ __INSTANCE = new BibleNoteVerseData_();

  /**
   * ID
   */
  public static final Property<BibleNoteVerseData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * 经书ID；
   */
  public static final Property<BibleNoteVerseData> bookId = new Property<>(__INSTANCE, 1, 2, int.class, "bookId");
  /**
   * 经书名称
   */
  public static final Property<BibleNoteVerseData> bookName = new Property<>(__INSTANCE, 2, 3, String.class, "bookName");
  /**
   * 章节ID
   */
  public static final Property<BibleNoteVerseData> chapterId = new Property<>(__INSTANCE, 3, 4, int.class, "chapterId");
  /**
   * 某个节的ID
   */
  public static final Property<BibleNoteVerseData> sectionId = new Property<>(__INSTANCE, 4, 5, int.class, "sectionId");

  /**
   * Entries must follow the ordinals, so __ALL_PROPERTIES[2] is bookName.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BibleNoteVerseData>[] __ALL_PROPERTIES = new Property[]{
      id,
      bookId,
      bookName,
      chapterId,
      sectionId
  };

  public static final Property<BibleNoteVerseData> __ID_PROPERTY = id;

  /**
   * First getter reads this verse's notes list, second reads a note's verses list, and the shared
   * id 1 ties both sides to the same links that BibleNoteData_.verses declares.
   */
  public static final RelationInfo<BibleNoteVerseData, BibleNoteData> notes = new RelationInfo<>(__INSTANCE,
      BibleNoteData_.__INSTANCE,
      new ToManyGetter<BibleNoteVerseData, BibleNoteData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteData> getToMany(BibleNoteVerseData entity) {
          return entity.notes;
        }
      },
      new ToManyGetter<BibleNoteData, BibleNoteVerseData>() {
        @Override
        @SuppressWarnings("unchecked")
        public List<BibleNoteVerseData> getToMany(BibleNoteData entity) {
          // Mirrors the getter in BibleNoteData_.verses, so either side reaches the same list
          // object on a note.
          return entity.verses;
        }
      }, 1);

  @Override
  public Property<BibleNoteVerseData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<BibleNoteVerseData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.CursorFactory<BibleNoteVerseData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<BibleNoteVerseData> getIdGetter() {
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
   * Reads the key through getId; BibleNoteVerseDataCursor.getId delegates here too.
   */
  static final class BibleNoteVerseDataIdGetter implements IdGetter<BibleNoteVerseData> {
    @Override
    public long getId(BibleNoteVerseData object) {
      return object.getId();
    }
  }
}
