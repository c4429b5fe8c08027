/*
 * Supplies ObjectBox with the BibleLog entity's metadata: names, entity id, the four properties,
 * an id getter and a cursor factory. Each is kept in a static field and returned by its EntityInfo
 * method. BibleLogCursor reads column ids from the Property fields here.
 */
package com.torvavel.holybiblelite.data.log;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BibleLog_ implements EntityInfo<BibleLog> {
    /**
     * Kept ahead of the Property fields, which receive this instance during static initialization;
     * declared later, it would still be null when they are built.
     */
    public static final BibleLog_ __INSTANCE = new BibleLog_();
    public static final String __DB_NAME = "BibleLog";
    /**
     * Unlike the IM entities, ordinal and property id both run in order here, 0 to 3 and 1 to 4;
     * this id field is flagged as the id property.
     */
    public static final Property<BibleLog> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BibleLog> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");
    public static final Property<BibleLog> timeMillis = new Property<>(__INSTANCE, 2, 3, long.class, "timeMillis");
    public static final Property<BibleLog> timeDateStr = new Property<>(__INSTANCE, 3, 4, String.class, "timeDateStr");
    public static final int __ENTITY_ID = 21;
    public static final String __ENTITY_NAME = "BibleLog";
    public static final Class<BibleLog> __ENTITY_CLASS = BibleLog.class;
    public static final CursorFactory<BibleLog> __CURSOR_FACTORY = new BibleLogCursor.Factory();
    static final BibleLog_.BibleLogIdGetter __ID_GETTER = new BibleLog_.BibleLogIdGetter();
    public static final Property<BibleLog>[] __ALL_PROPERTIES = new Property[] {
            id,
            content,
            timeMillis,
            timeDateStr,
    };
    public static final Property<BibleLog> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public Property<BibleLog>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    public Property<BibleLog> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BibleLog> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BibleLog> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public Class<BibleLog> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class BibleLogIdGetter implements IdGetter<BibleLog> {
        @Override
        public long getId(BibleLog object) {
            return object.getId();
        }
    }
}
