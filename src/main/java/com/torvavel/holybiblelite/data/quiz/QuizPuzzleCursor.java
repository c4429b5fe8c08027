/*
 * Stores QuizPuzzle objects through ObjectBox. put reads the fields and sends them to the native
 * cursor in two collect calls, tagged with schema ids from QuizPuzzle_. It writes back the
 * assigned id, then attaches the store and applies pending changes to the pieces to-many relation.
 * The Factory builds this cursor for a given transaction.
 */
package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class QuizPuzzleCursor extends Cursor<QuizPuzzle> {
    private final static QuizPuzzle_.QuizPuzzleIdGetter ID_GETTER = QuizPuzzle_.__ID_GETTER;


    private final static int __ID_verseId = QuizPuzzle_.verseId.id;
    private final static int __ID_timeInMillis = QuizPuzzle_.timeInMillis.id;
    private final static int __ID_year = QuizPuzzle_.year.id;
    private final static int __ID_weekOfYear = QuizPuzzle_.weekOfYear.id;
    private final static int __ID_borderIndex = QuizPuzzle_.borderIndex.id;
    private final static int __ID_themeIndex = QuizPuzzle_.themeIndex.id;
    private final static int __ID_state = QuizPuzzle_.state.id;
    private final static int __ID_finishTimeInMillis = QuizPuzzle_.finishTimeInMillis.id;
    private final static int __ID_finishDayStr = QuizPuzzle_.finishDayStr.id;
    private final static int __ID_serverId = QuizPuzzle_.serverId.id;
    private final static int __ID_serverStatus = QuizPuzzle_.serverStatus.id;

    public QuizPuzzleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuizPuzzle_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuizPuzzle entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(QuizPuzzle entity) {
        String finishDayStr = entity.getFinishDayStr();

        // A null finishDayStr maps to property id 0, so that slot is skipped and nothing is stored
        // for it.
        int __id6 = finishDayStr != null ? __ID_finishDayStr : 0;
        // flags 1: first of several put calls, 2: completing put call
        collect313311(cursor, 0, 1, __id6, finishDayStr, 0, null, 0, null, 0, null, __ID_timeInMillis, entity.getTimeInMillis(), __ID_finishTimeInMillis, entity.getFinishTimeInMillis(), __ID_serverId, entity.getServerId(), __ID_verseId, entity.getVerseId(), __ID_year, entity.getYear(), __ID_weekOfYear, entity.getWeekOfYear(), 0, 0, 0, 0);
        // Flag 2 completes the put begun with flag 1; only this call gets the entity's id and
        // returns the assigned one. Together the two calls carry all eleven non-id properties: one
        // string, three longs and three ints in the first, and four ints here.
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_borderIndex, entity.getBorderIndex(), __ID_themeIndex, entity.getThemeIndex(), __ID_state, entity.getState(), __ID_serverStatus, entity.getServerStatus());
        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId so the puzzle's id is known when the pieces list is applied; each piece
        // links back to its puzzle through its puzzleId.
        checkApplyToManyToDb(entity.pieces, QuizPuzzlePiece.class);
        return __assignedId;
    }

    private void attachEntity(QuizPuzzle entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    static final class Factory implements CursorFactory<QuizPuzzle> {
        @Override
        public Cursor<QuizPuzzle> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuizPuzzleCursor(tx, cursor, boxStore);
        }
    }
}
