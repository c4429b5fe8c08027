/*
 * Writes MoodData entities into an ObjectBox store. The nested factory creates a cursor for a
 * given transaction, and put copies each property into one native collect call keyed by property
 * ids from MoodData_. Those ids are read once into static fields when the class loads.
 */
package com.torvavel.holybiblelite.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link MoodData}. Usable within BoxStore transactions.
 */
public final class MoodDataCursor extends Cursor<MoodData> {
    /**
     * ObjectBox calls this to get a cursor bound to a given transaction and native pointer.
     */
    static final class Factory implements CursorFactory<MoodData> {
        @Override
        public Cursor<MoodData> createCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
            return new MoodDataCursor(tx, cursorPtr, boxStore);
        }
    }

    private static final MoodData_.MoodDataIdGetter ID_GETTER = MoodData_.__ID_GETTER;

    private final static int __ID_moodId = MoodData_.moodId.id;
    private final static int __ID_moodStr = MoodData_.moodStr.id;
    private final static int __ID_moodFrom = MoodData_.moodFrom.id;
    private final static int __ID_moodVer = MoodData_.moodVer.id;
    private final static int __ID_moodDateInMillis = MoodData_.moodDateInMillis.id;
    private final static int __ID_year = MoodData_.year.id;
    private final static int __ID_month = MoodData_.month.id;
    private final static int __ID_day = MoodData_.day.id;


    public MoodDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MoodData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MoodData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MoodData entity) {
        String moodStr = entity.getMoodStr();
        // A null string is paired with property id 0 rather than its own id, so no value is
        // written for that property.
        int __id2 = moodStr != null ? __ID_moodStr : 0;
        String moodFrom = entity.getMoodFrom();
        int __id3 = moodFrom != null ? __ID_moodFrom : 0;
        String moodVer = entity.getMoodVer();
        int __id4 = moodVer != null ? __ID_moodVer : 0;
        // Passes the entity's current id first, then three string slots (a fourth slot is filled
        // with 0 and null) and five numeric property pairs. The remaining numeric pairs are padded
        // with zeros.
        long id = collect313311(cursor, entity.getId(),
                3,
                __id2, moodStr, __id3, moodFrom, __id4, moodVer, 0, null,
                __ID_moodDateInMillis, entity.getMoodDateInMillis(), __ID_moodId, entity.getMoodId(),
                __ID_year, entity.getYear(), __ID_month, entity.getMonth(),
                __ID_day, entity.getDay(), 0, 0, 0, 0, 0, 0);
        // The id from the native call is written back, so the entity refers to its stored record
        // after put.
        entity.setId(id);
        return id;
    }

}
