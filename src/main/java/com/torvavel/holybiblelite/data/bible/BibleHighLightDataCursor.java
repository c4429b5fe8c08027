/*
 * Writes BibleHighLightData objects into an ObjectBox store. The Factory creates a cursor bound to
 * a transaction, getId reads ids through the generated getter, and put passes five numeric
 * properties with their ids to one native collect call before writing the returned id into the
 * object.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BibleHighLightDataCursor extends Cursor<BibleHighLightData> {
    static final class Factory implements CursorFactory<BibleHighLightData> {
            public Cursor<BibleHighLightData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
                return new BibleHighLightDataCursor(tx, cursor, boxStore);
            }
        }

    private static final BibleHighLightData_.BibleHighLightDataIdGetter ID_GETTER = BibleHighLightData_.__ID_GETTER;

    @Override
    public long getId(BibleHighLightData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
  public long put(BibleHighLightData bibleHighLightData) {
    // The entity has no string properties, so all four string slots carry id 0 and null. The five
    // numeric values fill the first number slots, and the last three pairs are zero padding.
    long __assignedId = collect313311(cursor, bibleHighLightData.getId(), 3, 0, null, 0, null, 0, null, 0, null, __ID_timeInMillis, bibleHighLightData.getTimeInMillis(), __ID_serverId, bibleHighLightData.getServerId(), __ID_verseId, bibleHighLightData.getVerseId(), __ID_colorType, bibleHighLightData.getColorType(), __ID_status, bibleHighLightData.getStatus(), 0, 0, 0, 0, 0, 0);
    // Writing the id back means a later put of the same object updates its row instead of adding
    // another.
    bibleHighLightData.setId(__assignedId);
    return __assignedId;
   }

    private static final int __ID_timeInMillis = BibleHighLightData_.timeInMillis.id;

    private static final int __ID_colorType = BibleHighLightData_.colorType.id;

    private static final int __ID_status = BibleHighLightData_.status.id;

    private static final int __ID_serverId = BibleHighLightData_.serverId.id;

    private static final int __ID_verseId = BibleHighLightData_.verseId.id;

    public BibleHighLightDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BibleHighLightData_.__INSTANCE, boxStore);
  }
}
