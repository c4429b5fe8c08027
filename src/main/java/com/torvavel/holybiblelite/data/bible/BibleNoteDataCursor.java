/*
 * Writes BibleNoteData objects into an ObjectBox store together with their verses relation. put
 * stores the note text and the numeric fields in one native call, writes back the assigned id,
 * binds the object to the store, and then saves pending changes to the related BibleNoteVerseData
 * list.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BibleNoteDataCursor extends Cursor<BibleNoteData> {
    static final class Factory implements CursorFactory<BibleNoteData> {
            public Cursor<BibleNoteData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
                return new BibleNoteDataCursor(tx, cursor, boxStore);
            }
        }

    private static final BibleNoteData_.BibleNoteDataIdGetter ID_GETTER = BibleNoteData_.__ID_GETTER;

    @Override
    public long getId(BibleNoteData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
  public long put(BibleNoteData bibleNoteData) {
    String note = bibleNoteData.getNote();
    // A null note is sent with property id 0, so the store skips it.
    int __id1 = note != null ? __ID_note : 0;
    // The boolean isPublic is stored as the number 1 or 0.
    long __assignedId = collect313311(cursor, bibleNoteData.getId(), 3, __id1, note, 0, null, 0, null, 0, null, __ID_timeInMillis, bibleNoteData.getTimeInMillis(), __ID_serverId, bibleNoteData.getServerId(), __ID_status, bibleNoteData.getStatus(), __ID_isPublic, bibleNoteData.isPublic() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    bibleNoteData.setId(__assignedId);
    // The store must be attached before the to-many check so the relation can reach the store. The
    // id is assigned first so the relation has an owner id to link against.
    attachEntity(bibleNoteData);
    checkApplyToManyToDb(bibleNoteData.verses, BibleNoteVerseData.class);
    return __assignedId;
   }

    private static final int __ID_note = BibleNoteData_.note.id;

    private static final int __ID_timeInMillis = BibleNoteData_.timeInMillis.id;

    private static final int __ID_isPublic = BibleNoteData_.isPublic.id;

    private static final int __ID_status = BibleNoteData_.status.id;

    private static final int __ID_serverId = BibleNoteData_.serverId.id;

    public BibleNoteDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BibleNoteData_.__INSTANCE, boxStore);
  }

    private void attachEntity(BibleNoteData bibleNoteData) {
        bibleNoteData.__boxStore=boxStoreForEntities;
    }
}
