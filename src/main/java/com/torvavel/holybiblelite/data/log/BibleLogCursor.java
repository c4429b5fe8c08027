/*
 * Persists BibleLog entries in ObjectBox. put passes content and timeDateStr as strings and
 * timeMillis as a long to a single native collect call, then writes the returned id back to the
 * entity. The nested Factory creates a cursor for each transaction.
 */
package com.torvavel.holybiblelite.data.log;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BibleLogCursor extends Cursor<BibleLog> {
    private final static int __ID_content = BibleLog_.content.id;
    private final static int __ID_timeMillis = BibleLog_.timeMillis.id;
    private final static int __ID_timeDateStr = BibleLog_.timeDateStr.id;
    private final static BibleLog_.BibleLogIdGetter ID_GETTER = BibleLog_.__ID_GETTER;
    public BibleLogCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BibleLog_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BibleLog entity) {
        return ID_GETTER.getId(entity);
    }
    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(BibleLog entity) {
        String content = entity.getContent();
        // A null content or date string gets property id 0, so the call skips it instead of
        // storing a value.
        int __id1 = content != null ? __ID_content : 0;
        String timeDateStr = entity.getTimeDateStr();
        int __id2 = timeDateStr != null ? __ID_timeDateStr : 0;
        // put flags 3: first and complete
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, content, __id2, timeDateStr, 0, null, 0, null, __ID_timeMillis, entity.getTimeMillis(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // With the id set, saving the same log object again updates its row; an id of 0 makes
        // ObjectBox assign a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<BibleLog> {
        @Override
        public Cursor<BibleLog> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BibleLogCursor(tx, cursor, boxStore);
        }
    }
}
