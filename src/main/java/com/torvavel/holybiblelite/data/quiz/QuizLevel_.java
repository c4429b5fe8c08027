/*
 * Describes the QuizLevel entity to ObjectBox: its names, schema entity id, property table, id
 * getter and cursor factory. All of these are held in static fields and handed out by the
 * EntityInfo methods through the single __INSTANCE. QuizLevelCursor reads the .id of these
 * properties to tag each value it stores.
 */
package com.torvavel.holybiblelite.data.quiz;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class QuizLevel_ implements EntityInfo<QuizLevel> {
    
    /**
     * The database (schema) name.
     */
    public static final String __DB_NAME = "QuizLevel";


    /**
     * The entity (table) name in the schema.
     */
    public static final String __ENTITY_NAME = "QuizLevel";


    /**
     * The ID by which the entity is identified in the schema.
     */
    public static final int __ENTITY_ID = 16;

    /**
     * The {@link Class} representing the entity.
     */
    public static final Class<QuizLevel> __ENTITY_CLASS = QuizLevel.class;

    /**
     * Creates cursors for this entity.
     */
    public static final CursorFactory<QuizLevel> __CURSOR_FACTORY = new QuizLevelCursor.Factory();
    final static QuizLevelIdGetter __ID_GETTER = new QuizLevelIdGetter();
    static final class QuizLevelIdGetter implements IdGetter<QuizLevel> {
        @Override
        public long getId(QuizLevel object) {
            return object.getId();
        }
    }


    /**
     * Declared before the properties because each Property constructor takes __INSTANCE; placed
     * after them, the static initializers would pass null.
     */
    public final static QuizLevel_ __INSTANCE = new QuizLevel_();

    /**
     * Arguments are the entity info, the ordinal (position in __ALL_PROPERTIES), the schema
     * property id, the Java type and the name; here the ordinal is 0 and the schema id is 1.
     */
    public final static Property<QuizLevel> groupIndex = new Property<>(__INSTANCE, 0, 1, int.class, "groupIndex");

    /**
     * The true flag and the column name "id" mark this as the entity's id property, the one
     * __ID_PROPERTY points to.
     */
    public final static Property<QuizLevel> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

    public final static Property<QuizLevel> finishTimeInMillis = new Property<>(__INSTANCE, 2, 3, long.class, "finishTimeInMillis");

    public final static Property<QuizLevel> finishDayStr = new Property<>(__INSTANCE, 3, 4, String.class, "finishDayStr");

    public final static Property<QuizLevel> state = new Property<>(__INSTANCE, 4, 5, int.class, "state");

    @SuppressWarnings("unchecked")
    public final static Property<QuizLevel>[] __ALL_PROPERTIES = new Property[]{groupIndex, id, finishTimeInMillis, finishDayStr, state, };

    public final static Property<QuizLevel> __ID_PROPERTY = id;

    @Override
    public Property<QuizLevel>[] getAllProperties() {
        // The same static array is returned on every call.
        return __ALL_PROPERTIES;
    }

    public Property<QuizLevel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuizLevel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuizLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<QuizLevel> getEntityClass() {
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

}
