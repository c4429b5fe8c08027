package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.c;
import io.objectbox.internal.g;
import io.objectbox.internal.h;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b;

import java.util.List;

/**
 * Schema description of QuizPuzzle: entity id 15, twelve properties, and the pieces relation back
 * to QuizPuzzlePiece.
 */
public final class QuizPuzzle_ implements d<QuizPuzzle> {
    
    /**
     * The database (schema) name.
     */
    public static final String __DB_NAME = "QuizPuzzle";


    /**
     * The entity (table) name in the schema.
     */
    public static final String __ENTITY_NAME = "QuizPuzzle";


    /**
     * The ID by which the entity is identified in the schema.
     */
    public static final int __ENTITY_ID = 15;

    /**
     * The {@link Class} representing the entity.
     */
    public static final Class<QuizPuzzle> __ENTITY_CLASS = QuizPuzzle.class;

    /**
     * Creates cursors for this entity.
     */
    public static final io.objectbox.internal.b<QuizPuzzle> __CURSOR_FACTORY = new QuizPuzzleCursor.Factory();
    final static QuizPuzzleIdGetter __ID_GETTER = new QuizPuzzleIdGetter();
    static final class QuizPuzzleIdGetter implements c<QuizPuzzle> {
        @Override
        public long getId(QuizPuzzle object) {
            return object.getId();
        }
    }


    public final static QuizPuzzle_ __INSTANCE = new QuizPuzzle_();

    /**
     * The second numbers run 1, 2, 5, 6, 7, 8, 10 through 14, and 9 for id. QuizPuzzleCursor reads
     * each property's id field once, when the class loads.
     */
    public final static i<QuizPuzzle> verseId = new i<>(__INSTANCE, 0, 1, int.class, "verseId");

    public final static i<QuizPuzzle> timeInMillis = new i<>(__INSTANCE, 1, 2, long.class, "timeInMillis");

    public final static i<QuizPuzzle> year = new i<>(__INSTANCE, 2, 5, int.class, "year");

    public final static i<QuizPuzzle> weekOfYear = new i<>(__INSTANCE, 3, 6, int.class, "weekOfYear");

    public final static i<QuizPuzzle> borderIndex = new i<>(__INSTANCE, 4, 7, int.class, "borderIndex");

    public final static i<QuizPuzzle> themeIndex = new i<>(__INSTANCE, 5, 8, int.class, "themeIndex");

    public final static i<QuizPuzzle> state = new i<>(__INSTANCE, 6, 10, int.class, "state");

    public final static i<QuizPuzzle> finishTimeInMillis = new i<>(__INSTANCE, 7, 11, long.class, "finishTimeInMillis");

    public final static i<QuizPuzzle> finishDayStr = new i<>(__INSTANCE, 8, 12, String.class, "finishDayStr");

    public final static i<QuizPuzzle> serverId = new i<>(__INSTANCE, 9, 13, long.class, "serverId");

    public final static i<QuizPuzzle> serverStatus = new i<>(__INSTANCE, 10, 14, int.class, "serverStatus");

    /**
     * id is declared last, so getAllProperties lists it twelfth, unlike in QuizLevel_ and
     * QuizPuzzlePiece_. It is the only property built with the extra true and "id" arguments.
     */
    public final static i<QuizPuzzle> id = new i<>(__INSTANCE, 11, 9, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public final static i<QuizPuzzle>[] __ALL_PROPERTIES = new i[]{verseId, timeInMillis, year, weekOfYear, borderIndex, themeIndex, state, finishTimeInMillis, finishDayStr, serverId, serverStatus, id, };

    public final static i<QuizPuzzle> __ID_PROPERTY = id;

    @Override
    public i<QuizPuzzle>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public i<QuizPuzzle> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public c<QuizPuzzle> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.b<QuizPuzzle> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<QuizPuzzle> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }


    /**
     * Links a puzzle to its pieces through QuizPuzzlePiece_.puzzleId. It reads entity.pieces on
     * this side and each piece's puzzle field on the other, the same fields the two cursors use.
     * Changing either side's key breaks the pairing with QuizPuzzlePiece_.puzzle.
     */
    public final static b<QuizPuzzle, QuizPuzzlePiece> pieces = new b<>(__INSTANCE,
            QuizPuzzlePiece_.__INSTANCE,
            new g<QuizPuzzle, QuizPuzzlePiece>() {
                @Override
                public List<QuizPuzzlePiece> getToMany(QuizPuzzle entity) {
                    // Returns the same list QuizPuzzleCursor.put passes to checkApplyToManyToDb.
                    return entity.pieces;
                }
            },
            QuizPuzzlePiece_.puzzleId,
            new h<QuizPuzzlePiece, QuizPuzzle>() {
                @Override
                public ToOne<QuizPuzzle> getToOne(QuizPuzzlePiece entity) {
                    return entity.puzzle;
                }
            });
}
