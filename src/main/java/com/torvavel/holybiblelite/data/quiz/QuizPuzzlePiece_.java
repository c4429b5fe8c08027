/*
 * Describes the QuizPuzzlePiece entity to ObjectBox: its names, schema entity id 14 and nine
 * properties. It also holds the id getter, the cursor factory and the to-one relation puzzle,
 * which points each piece at a QuizPuzzle. The EntityInfo methods return these static fields.
 * QuizPuzzlePieceCursor uses the properties' schema ids to tag stored values, and QuizPuzzle_
 * reuses puzzleId and the puzzle getter for its pieces backlink.
 */
package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;

public final class QuizPuzzlePiece_ implements EntityInfo<QuizPuzzlePiece> {
    
    /**
     * The database (schema) name.
     */
    public static final String __DB_NAME = "QuizPuzzlePiece";


    /**
     * The entity (table) name in the schema.
     */
    public static final String __ENTITY_NAME = "QuizPuzzlePiece";


    /**
     * The ID by which the entity is identified in the schema.
     */
    public static final int __ENTITY_ID = 14;

    /**
     * The {@link Class} representing the entity.
     */
    public static final Class<QuizPuzzlePiece> __ENTITY_CLASS = QuizPuzzlePiece.class;

    /**
     * Creates cursors for this entity.
     */
    public static final io.objectbox.internal.CursorFactory<QuizPuzzlePiece> __CURSOR_FACTORY = new QuizPuzzlePieceCursor.Factory();
    final static QuizPuzzlePieceIdGetter __ID_GETTER = new QuizPuzzlePieceIdGetter();
    static final class QuizPuzzlePieceIdGetter implements IdGetter<QuizPuzzlePiece> {
        @Override
        public long getId(QuizPuzzlePiece object) {
            return object.getId();
        }
    }


    /**
     * Must be initialized before the properties and the relation below, which all take __INSTANCE
     * as their owner.
     */
    public final static QuizPuzzlePiece_ __INSTANCE = new QuizPuzzlePiece_();

    public final static Property<QuizPuzzlePiece> timeInMillis = new Property<>(__INSTANCE, 0, 7, long.class, "timeInMillis");

    /**
     * Ordinal and schema id differ here: groupIndex sits at position 1 in __ALL_PROPERTIES but has
     * schema id 13. The cursor tags values with the schema id, not the position.
     */
    public final static Property<QuizPuzzlePiece> groupIndex = new Property<>(__INSTANCE, 1, 13, int.class, "groupIndex");

    public final static Property<QuizPuzzlePiece> id = new Property<>(__INSTANCE, 2, 8, long.class, "id", true, "id");

    public final static Property<QuizPuzzlePiece> finishTimeInMillis = new Property<>(__INSTANCE, 3, 9, long.class, "finishTimeInMillis");

    public final static Property<QuizPuzzlePiece> finishDayStr = new Property<>(__INSTANCE, 4, 10, String.class, "finishDayStr");

    /**
     * A boxed Long, so it can be null; the cursor then passes property id 0 and stores nothing for
     * it.
     */
    public final static Property<QuizPuzzlePiece> lastPlayTimeInMillis = new Property<>(__INSTANCE, 5, 14, Long.class, "lastPlayTimeInMillis");

    public final static Property<QuizPuzzlePiece> lastPlayDayStr = new Property<>(__INSTANCE, 6, 15, String.class, "lastPlayDayStr");

    public final static Property<QuizPuzzlePiece> state = new Property<>(__INSTANCE, 7, 11, int.class, "state");

    /**
     * Holds the target id of the puzzle relation; the cursor fills it from
     * entity.puzzle.getTargetId() rather than from a getter on the entity.
     */
    public final static Property<QuizPuzzlePiece> puzzleId = new Property<>(__INSTANCE, 8, 12, long.class, "puzzleId", true);

    @SuppressWarnings("unchecked")
    public final static Property<QuizPuzzlePiece>[] __ALL_PROPERTIES = new Property[]{timeInMillis, groupIndex, id, finishTimeInMillis, finishDayStr, lastPlayTimeInMillis, lastPlayDayStr, state, puzzleId, };

    public final static Property<QuizPuzzlePiece> __ID_PROPERTY = id;

    @Override
    public Property<QuizPuzzlePiece>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<QuizPuzzlePiece> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuizPuzzlePiece> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<QuizPuzzlePiece> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<QuizPuzzlePiece> getEntityClass() {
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
     * Ties QuizPuzzlePiece to QuizPuzzle through the puzzleId property. Its getter returns the
     * entity's puzzle ToOne field, so the relation can be read and set on any piece.
     */
    public final static RelationInfo<QuizPuzzlePiece, QuizPuzzle> puzzle = new RelationInfo<>(__INSTANCE,
            QuizPuzzle_.__INSTANCE, puzzleId ,
            new ToOneGetter<QuizPuzzlePiece, QuizPuzzle>() {
                @Override
                public ToOne<QuizPuzzle> getToOne(QuizPuzzlePiece entity) {
                    return entity.puzzle;
                }
            });
}
