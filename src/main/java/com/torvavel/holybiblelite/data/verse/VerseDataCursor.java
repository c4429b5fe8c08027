/*
 * Writes VerseData objects into an ObjectBox store, with property ids taken from VerseData_. put
 * spreads one entity's values over two native calls on the same cursor. The first call carries the
 * string, the long values, and the int and boolean values. The second carries the remaining
 * collect flag, passes the entity's id and finishes the record. The Factory creates this cursor
 * for the store.
 */
package com.torvavel.holybiblelite.data.verse;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class VerseDataCursor extends Cursor<VerseData> {

    private static final VerseData_.VerseDataIdGetter ID_GETTER = VerseData_.__ID_GETTER;

    private static final int __ID_thoughtId = VerseData_.thoughtId.id;
    private static final int __ID_verseDate = VerseData_.verseDate.id;
    private static final int __ID_amenType = VerseData_.amenType.id;
    private static final int __ID_isAmen = VerseData_.isAmen.id;
    private static final int __ID_amenState = VerseData_.amenState.id;
    private static final int __ID_collectState = VerseData_.collectState.id;
    private static final int __ID_amenDateInMills = VerseData_.amenDateInMills.id;
    private static final int __ID_collect = VerseData_.collect.id;

    public VerseDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VerseData_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<VerseData> {
        @Override
        public Cursor<VerseData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VerseDataCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(VerseData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(VerseData entity) {
        String verseDate = entity.getVerseDate();
        // A property id of 0 skips that slot, so a null verseDate is not written at all.
        int __id2 = verseDate != null ? __ID_verseDate : 0;

        // flag 1: first part of a multi-call put
        collect313311(cursor, 0, 1, __id2, verseDate,
                0, null, 0, null, 0, null, __ID_amenDateInMills, entity.getAmenDateInMills(), __ID_thoughtId, entity.getThoughtId(),
                __ID_amenType, entity.getAmenType(), __ID_amenState, entity.getAmenState(), __ID_collectState, entity.getCollectState(), __ID_isAmen, entity.isAmen() ? 1 : 0,
                0, 0, 0, 0);

        // flag 2: completes the put
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_collect, entity.getCollect() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Only the second call passes the entity's id and returns the assigned id; the first
        // passes 0 as its key because it only opens the write. Both booleans, isAmen and collect,
        // travel as 1 or 0 in numeric slots. The id is set back on the entity so a later put
        // targets the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
