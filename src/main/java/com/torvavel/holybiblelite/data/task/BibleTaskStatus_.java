/*
 * Describes the BibleTaskStatus entity to ObjectBox through static fields: its names, entity id,
 * four Property descriptors, cursor factory and id getter. The EntityInfo methods return these
 * fields. BibleTaskStatusCursor reads the Property ids from here to tag each value it writes, and
 * the store reaches that cursor through getCursorFactory.
 */
package com.torvavel.holybiblelite.data.task;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BibleTaskStatus".
 */
public final class BibleTaskStatus_ implements EntityInfo<BibleTaskStatus> {
    public static final String __DB_NAME = "BibleTaskStatus";

    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "BibleTaskStatus";

    public static final Class<BibleTaskStatus> __ENTITY_CLASS = BibleTaskStatus.class;

    public static final CursorFactory<BibleTaskStatus> __CURSOR_FACTORY = new BibleTaskStatusCursor.Factory();

    static final BibleTaskStatusIdGetter __ID_GETTER = new BibleTaskStatusIdGetter();

    /**
     * __INSTANCE has to be created before the Property fields below. Static fields initialise in
     * source order, and each Property receives this instance as its owner; if it were declared
     * later, they would get null.
     */
    public static final BibleTaskStatus_ __INSTANCE = new BibleTaskStatus_();

    /**
     * In each Property, the second argument is its position in __ALL_PROPERTIES and the third is
     * the property id that the cursor uses. Here both are 0 and 1, e.g. finishTime is position 3
     * with id 4. The trailing true and "id" mark this as the id property.
     */
    public static final Property<BibleTaskStatus> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BibleTaskStatus> taskId = new Property<>(__INSTANCE, 1, 2, int.class, "taskId");

    public static final Property<BibleTaskStatus> finishDayStr = new Property<>(__INSTANCE, 2, 3, String.class, "finishDayStr");

    public static final Property<BibleTaskStatus> finishTime = new Property<>(__INSTANCE, 3, 4, long.class, "finishTime");

    /**
     * The array order follows the position arguments 0 through 3, so adding or moving a Property
     * means keeping both in step.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BibleTaskStatus>[] __ALL_PROPERTIES = new Property[]{
            id,
            taskId,
            finishDayStr,
            finishTime
    };

    public static final Property<BibleTaskStatus> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<BibleTaskStatus>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<BibleTaskStatus> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BibleTaskStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BibleTaskStatus> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BibleTaskStatus> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity, and BibleTaskStatusCursor.getId delegates here.
     */
    static final class BibleTaskStatusIdGetter implements IdGetter<BibleTaskStatus> {
        @Override
        public long getId(BibleTaskStatus object) {
            return object.getId();
        }
    }
}
