/*
 * Describes the QuizPuzzle entity to ObjectBox: its names, schema entity id 15, twelve properties
 * with id last, the id getter, the cursor factory and the pieces to-many relation. Each EntityInfo
 * method returns one of the static fields. QuizPuzzleCursor takes the properties' schema ids when
 * it stores values and uses the pieces relation when it applies the pieces list.
 */
package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class QuizPuzzle_ implements EntityInfo<QuizPuzzle> {
    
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
    public static final io.objectbox.internal.CursorFactory<QuizPuzzle> __CURSOR_FACTORY = new QuizPuzzleCursor.Factory();
    /**
     * Shared with QuizPuzzleCursor, whose getId delegates to it.
     */
    final static QuizPuzzleIdGetter __ID_GETTER = new QuizPuzzleIdGetter();
    static final class QuizPuzzleIdGetter implements IdGetter<QuizPuzzle> {
        @Override
        public long getId(QuizPuzzle object) {
            return object.getId();
        }
    }


    /**
     * Declared ahead of the properties and the relation, which receive __INSTANCE while the class
     * initializes; declared later, it would still be null for them.
     */
    public final static QuizPuzzle_ __INSTANCE = new QuizPuzzle_();

    public final static Property<QuizPuzzle> verseId = new Property<>(__INSTANCE, 0, 1, int.class, "verseId");

    public final static Property<QuizPuzzle> timeInMillis = new Property<>(__INSTANCE, 1, 2, long.class, "timeInMillis");

    /**
     * Schema ids here skip 3 and 4 (timeInMillis is 2, year is 5), so ordinal and schema id cannot
     * be swapped. The ordinals run 0 to 11 in __ALL_PROPERTIES order.
     */
    public final static Property<QuizPuzzle> year = new Property<>(__INSTANCE, 2, 5, int.class, "year");

    public final static Property<QuizPuzzle> weekOfYear = new Property<>(__INSTANCE, 3, 6, int.class, "weekOfYear");

    public final static Property<QuizPuzzle> borderIndex = new Property<>(__INSTANCE, 4, 7, int.class, "borderIndex");

    public final static Property<QuizPuzzle> themeIndex = new Property<>(__INSTANCE, 5, 8, int.class, "themeIndex");

    public final static Property<QuizPuzzle> state = new Property<>(__INSTANCE, 6, 10, int.class, "state");

    public final static Property<QuizPuzzle> finishTimeInMillis = new Property<>(__INSTANCE, 7, 11, long.class, "finishTimeInMillis");

    public final static Property<QuizPuzzle> finishDayStr = new Property<>(__INSTANCE, 8, 12, String.class, "finishDayStr");

    public final static Property<QuizPuzzle> serverId = new Property<>(__INSTANCE, 9, 13, long.class, "serverId");

    public final static Property<QuizPuzzle> serverStatus = new Property<>(__INSTANCE, 10, 14, int.class, "serverStatus");

    /**
     * The id property has the last ordinal, 11, but schema id 9; the true flag and the column name
     * "id" mark it as the id that __ID_PROPERTY names.
     */
    public final static Property<QuizPuzzle> id = new Property<>(__INSTANCE, 11, 9, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public final static Property<QuizPuzzle>[] __ALL_PROPERTIES = new Property[]{verseId, timeInMillis, year, weekOfYear, borderIndex, themeIndex, state, finishTimeInMillis, finishDayStr, serverId, serverStatus, id, };

    public final static Property<QuizPuzzle> __ID_PROPERTY = id;

    @Override
    public Property<QuizPuzzle>[] getAllProperties() {
        // Returns the shared static array, whose order is the ordinal order.
        return __ALL_PROPERTIES;
    }

    public Property<QuizPuzzle> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuizPuzzle> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<QuizPuzzle> getCursorFactory() {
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
     * A backlink: QuizPuzzle stores no column for its pieces, and the list comes from
     * QuizPuzzlePiece_.puzzleId on each piece. The two getters reach the puzzle's pieces list and
     * each piece's puzzle ToOne, so the relation can be followed from either side.
     */
    public final static RelationInfo<QuizPuzzle, QuizPuzzlePiece> pieces = new RelationInfo<>(__INSTANCE,
            QuizPuzzlePiece_.__INSTANCE,
            new ToManyGetter<QuizPuzzle, QuizPuzzlePiece>() {
                @Override
                public List<QuizPuzzlePiece> getToMany(QuizPuzzle entity) {
                    return entity.pieces;
                }
            },
            QuizPuzzlePiece_.puzzleId,
            new ToOneGetter<QuizPuzzlePiece, QuizPuzzle>() {
                @Override
                public ToOne<QuizPuzzle> getToOne(QuizPuzzlePiece entity) {
                    return entity.puzzle;
                }
            });
}
