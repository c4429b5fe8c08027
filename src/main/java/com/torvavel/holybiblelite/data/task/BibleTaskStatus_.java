package com.torvavel.holybiblelite.data.task;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b;
import io.objectbox.internal.c;

/**
 * Properties for entity "BibleTaskStatus".
 */
public final class BibleTaskStatus_ implements d<BibleTaskStatus> {
    public static final String __DB_NAME = "BibleTaskStatus";

    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "BibleTaskStatus";

    public static final Class<BibleTaskStatus> __ENTITY_CLASS = BibleTaskStatus.class;

    public static final b<BibleTaskStatus> __CURSOR_FACTORY = new BibleTaskStatusCursor.Factory();

    static final BibleTaskStatusIdGetter __ID_GETTER = new BibleTaskStatusIdGetter();

    /**
     * Static fields initialise in textual order, and the property fields below pass __INSTANCE. It
     * must stay declared above them, or they would receive null.
     */
    public static final BibleTaskStatus_ __INSTANCE = new BibleTaskStatus_();

    /**
     * id is the only field built with the extra true and "id" arguments. It is also the one
     * returned as __ID_PROPERTY.
     */
    public static final i<BibleTaskStatus> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final i<BibleTaskStatus> taskId = new i<>(__INSTANCE, 1, 2, int.class, "taskId");

    public static final i<BibleTaskStatus> finishDayStr = new i<>(__INSTANCE, 2, 3, String.class, "finishDayStr");

    public static final i<BibleTaskStatus> finishTime = new i<>(__INSTANCE, 3, 4, long.class, "finishTime");

    /**
     * The array keeps the fields in the order of their first constructor argument, 0 to 3. Keep
     * the two in step when adding a field.
     */
    @SuppressWarnings("unchecked")
    public static final i<BibleTaskStatus>[] __ALL_PROPERTIES = new i[]{
            id,
            taskId,
            finishDayStr,
            finishTime
    };

    public static final i<BibleTaskStatus> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public i<BibleTaskStatus>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public i<BibleTaskStatus> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b<BibleTaskStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public c<BibleTaskStatus> getIdGetter() {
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
     * BibleTaskStatusCursor.getId reads the id through this getter.
     */
    static final class BibleTaskStatusIdGetter implements c<BibleTaskStatus> {
        @Override
        public long getId(BibleTaskStatus object) {
            return object.getId();
        }
    }
}
