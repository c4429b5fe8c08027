/*
 * Writes BibleMarkData objects into an ObjectBox store. put sends the timeInMillis, serverId,
 * verseId and status values with their property ids in one native collect call, then copies the
 * assigned id back into the object.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BibleMarkDataCursor extends Cursor<BibleMarkData> {
    static final class Factory implements CursorFactory<BibleMarkData> {
            public Cursor<BibleMarkData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
                return new BibleMarkDataCursor(tx, cursor, boxStore);
            }
        }

    private static final BibleMarkData_.BibleMarkDataIdGetter ID_GETTER = BibleMarkData_.__ID_GETTER;

    @Override
    public long getId(BibleMarkData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
  public long put(BibleMarkData bibleMarkData) {
    // Exactly four numeric properties fit this collect variant, so no padding slots are needed,
    // and an id of 0 asks the store for a fresh id.
    long __assignedId = collect004000(cursor, bibleMarkData.getId(), 3, __ID_timeInMillis, bibleMarkData.getTimeInMillis(), __ID_serverId, bibleMarkData.getServerId(), __ID_verseId, bibleMarkData.getVerseId(), __ID_status, bibleMarkData.getStatus());
    bibleMarkData.setId(__assignedId);
    return __assignedId;
   }

    /**
     * These ids come from the BibleMarkData_ metadata and must match the store model.
     */
    private static final int __ID_timeInMillis = BibleMarkData_.timeInMillis.id;

    private static final int __ID_status = BibleMarkData_.status.id;

    private static final int __ID_serverId = BibleMarkData_.serverId.id;

    private static final int __ID_verseId = BibleMarkData_.verseId.id;

    public BibleMarkDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BibleMarkData_.__INSTANCE, boxStore);
  }
}
