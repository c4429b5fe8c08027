/*
 * Writes BibleTaskStatus objects into an ObjectBox store. The Factory builds this cursor over a
 * native cursor handle. put reads the entity's getters and sends every property value to the store
 * in a single collect call, each value tagged with the property id taken from BibleTaskStatus_.
 * The id that the store returns is then written back onto the entity.
 */
package com.torvavel.holybiblelite.data.task;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BibleTaskStatusCursor extends Cursor<BibleTaskStatus> {

    private static final BibleTaskStatus_.BibleTaskStatusIdGetter ID_GETTER = BibleTaskStatus_.__ID_GETTER;

    private static final int __ID_taskId = BibleTaskStatus_.taskId.id;
    private static final int __ID_finishDayStr = BibleTaskStatus_.finishDayStr.id;
    private static final int __ID_finishTime = BibleTaskStatus_.finishTime.id;

    public BibleTaskStatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BibleTaskStatus_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<BibleTaskStatus> {
        @Override
        public Cursor<BibleTaskStatus> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BibleTaskStatusCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(BibleTaskStatus entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BibleTaskStatus entity) {
        String finishDayStr = entity.getFinishDayStr();
        // A property id of 0 marks the slot as unused, so a null finishDayStr is left out of the
        // write rather than stored.
        int __id3 = finishDayStr != null ? __ID_finishDayStr : 0;

        // flags 3: first and complete put in one call
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id3, finishDayStr,
                0, null, 0, null, 0, null, __ID_finishTime, entity.getFinishTime(), __ID_taskId, entity.getTaskId(),
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The entity's current id is the key of the write, and an id of 0 makes the store assign a
        // new one. Setting the returned id back means a later put of the same object targets that
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
