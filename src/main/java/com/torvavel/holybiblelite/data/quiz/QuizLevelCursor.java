/*
 * Writes QuizLevel objects into an ObjectBox store. put reads each field from the entity and pairs
 * it with that property's schema id from QuizLevel_. It hands all values to the native cursor in
 * one collect call, then writes the returned id back into the entity. The Factory lets the store
 * build this cursor for a given transaction.
 */
package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class QuizLevelCursor extends Cursor<QuizLevel> {
    private final static QuizLevel_.QuizLevelIdGetter ID_GETTER = QuizLevel_.__ID_GETTER;


    private final static int __ID_groupIndex = QuizLevel_.groupIndex.id;
    private final static int __ID_finishTimeInMillis = QuizLevel_.finishTimeInMillis.id;
    private final static int __ID_finishDayStr = QuizLevel_.finishDayStr.id;
    private final static int __ID_state = QuizLevel_.state.id;

    public QuizLevelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuizLevel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuizLevel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(QuizLevel entity) {
        String finishDayStr = entity.getFinishDayStr();
        // A null finishDayStr gets property id 0, so that pair is skipped and no value is stored
        // for it.
        int __id2 = finishDayStr != null ? __ID_finishDayStr : 0;

        // flags 3: first and complete put in a single call
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, finishDayStr, 0, null, 0, null, 0, null, __ID_finishTimeInMillis, entity.getFinishTimeInMillis(), __ID_groupIndex, entity.getGroupIndex(), __ID_state, entity.getState(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that an entity put with id 0 carries its newly assigned id afterwards.
        entity.setId(__assignedId);
        return __assignedId;
    }
    static final class Factory implements CursorFactory<QuizLevel> {
        @Override
        public Cursor<QuizLevel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuizLevelCursor(tx, cursor, boxStore);
        }
    }
}
