/*
 * Writes BibleNoteVerseData objects into the store within a transaction. put packs the entity's
 * scalar fields into a single collect313311 call, writes the returned key back onto the entity,
 * attaches the store to it and then applies pending changes to its notes links.
 * BibleNoteVerseData_ holds a Factory instance so the store can open this cursor.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * See {@link BibleNoteVerseData}
 */
public final class BibleNoteVerseDataCursor extends Cursor<BibleNoteVerseData> {
  private static final BibleNoteVerseData_.BibleNoteVerseDataIdGetter ID_GETTER = BibleNoteVerseData_.__ID_GETTER;

  /**
   * Property ids are copied once from the descriptor class, so put does not look them up on each
   * write.
   */
  private static final int __ID_bookId = BibleNoteVerseData_.bookId.id;
  private static final int __ID_bookName = BibleNoteVerseData_.bookName.id;
  private static final int __ID_chapterId = BibleNoteVerseData_.chapterId.id;
  private static final int __ID_sectionId = BibleNoteVerseData_.sectionId.id;

  public BibleNoteVerseDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BibleNoteVerseData_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(BibleNoteVerseData entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BibleNoteVerseData entity) {
    String bookName = entity.getBookName();
    // A null bookName gets id 0, which leaves that string slot unused, so the field is stored as
    // absent rather than written.
    int __id2 = bookName != null ? __ID_bookName : 0;

    // bookId, chapterId and sectionId travel in the long slots; every slot paired with id 0
    // carries no value.
    long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, bookName, 0, null, 0, null, 0, null, __ID_bookId, entity.getBookId(), __ID_chapterId, entity.getChapterId(), __ID_sectionId, entity.getSectionId(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Set before the relation step below, which links notes to this verse by its key.
    entity.setId(__assignedId);

    // The store reference has to be on the entity before its notes list is applied, since that
    // list is reached through the entity.
    attachEntity(entity);
    checkApplyToManyToDb(entity.notes, BibleNoteData.class);
    return __assignedId;
  }

  private void attachEntity(BibleNoteVerseData entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<BibleNoteVerseData> {
    @Override
    public Cursor<BibleNoteVerseData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BibleNoteVerseDataCursor(tx, cursor, boxStore);
    }
  }
}
