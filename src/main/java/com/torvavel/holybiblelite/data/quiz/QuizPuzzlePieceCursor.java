package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for QuizPuzzlePiece. put handles the puzzle relation first, then writes the fields in two
 * calls.
 */
public final class QuizPuzzlePieceCursor extends Cursor<QuizPuzzlePiece> {
    private final static QuizPuzzlePiece_.QuizPuzzlePieceIdGetter ID_GETTER = QuizPuzzlePiece_.__ID_GETTER;


    private final static int __ID_timeInMillis = QuizPuzzlePiece_.timeInMillis.id;
    private final static int __ID_groupIndex = QuizPuzzlePiece_.groupIndex.id;
    private final static int __ID_finishTimeInMillis = QuizPuzzlePiece_.finishTimeInMillis.id;
    private final static int __ID_finishDayStr = QuizPuzzlePiece_.finishDayStr.id;
    private final static int __ID_lastPlayTimeInMillis = QuizPuzzlePiece_.lastPlayTimeInMillis.id;
    private final static int __ID_lastPlayDayStr = QuizPuzzlePiece_.lastPlayDayStr.id;
    private final static int __ID_state = QuizPuzzlePiece_.state.id;
    private final static int __ID_puzzleId = QuizPuzzlePiece_.puzzleId.id;

    public QuizPuzzlePieceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuizPuzzlePiece_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuizPuzzlePiece entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(QuizPuzzlePiece entity) {
        // Relation toOne field "puzzle": Apply ID to Target
        io.objectbox.relation.ToOne<QuizPuzzle> puzzle = entity.puzzle;
        // A QuizPuzzle cursor is opened only when the puzzle field is set and puzzle.internalRequiresPutTarget() holds;
        // otherwise this step is skipped.
        if (puzzle != null && puzzle.internalRequiresPutTarget()) {
            Cursor<QuizPuzzle> targetCursor = getRelationTargetCursor(QuizPuzzle.class);
            try {
                puzzle.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally, so the target cursor is released even if puzzle.internalPutTarget throws.
                targetCursor.close();
            }
        }

        String finishDayStr = entity.getFinishDayStr();

        // A null finishDayStr or lastPlayDayStr sends id 0, leaving that string slot unused.
        int __id5 = finishDayStr != null ? __ID_finishDayStr : 0;
        String lastPlayDayStr = entity.getLastPlayDayStr();

        int __id6 = lastPlayDayStr != null ? __ID_lastPlayDayStr : 0;
        java.lang.Long lastPlayTimeInMillis = entity.getLastPlayTimeInMillis();

        // lastPlayTimeInMillis is a boxed Long. When it is null, id 0 and a literal 0 are sent, so
        // the null is never unboxed, which would throw NullPointerException.
        int __id7 = lastPlayTimeInMillis != null ? __ID_lastPlayTimeInMillis : 0;
        // flags 1: first of several put calls, 2: completing put call
        collect313311(cursor, 0, 1, __id5, finishDayStr, __id6, lastPlayDayStr, 0, null, 0, null, __ID_timeInMillis, entity.getTimeInMillis(), __ID_finishTimeInMillis, entity.getFinishTimeInMillis(), __id7, __id7 != 0 ? lastPlayTimeInMillis : 0, __ID_groupIndex, entity.getGroupIndex(), __ID_state, entity.getState(), 0, 0, 0, 0, 0, 0);
        // The completing call, flag 2, carries only puzzleId, taken from entity.puzzle.getTargetId(), and
        // the entity's own id. Only this call returns the assigned id.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_puzzleId, entity.puzzle.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        // The store is attached only after the id has been assigned.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(QuizPuzzlePiece entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    static final class Factory implements CursorFactory<QuizPuzzlePiece> {
        @Override
        public Cursor<QuizPuzzlePiece> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuizPuzzlePieceCursor(tx, cursor, boxStore);
        }
    }
}
