package com.torvavel.holybiblelite.data.log;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b;
import io.objectbox.internal.c;

public final class BibleLog_ implements d<BibleLog> {
    /**
     * Must precede the property fields, which take __INSTANCE as they are initialized.
     */
    public static final BibleLog_ __INSTANCE = new BibleLog_();
    public static final String __DB_NAME = "BibleLog";
    /**
     * This entity's id property is lowercase id, unlike Id on IMGroup and IMUser.
     */
    public static final i<BibleLog> id = new i<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final i<BibleLog> content = new i<>(__INSTANCE, 1, 2, String.class, "content");
    public static final i<BibleLog> timeMillis = new i<>(__INSTANCE, 2, 3, long.class, "timeMillis");
    public static final i<BibleLog> timeDateStr = new i<>(__INSTANCE, 3, 4, String.class, "timeDateStr");
    /**
     * Entity id 21 must stay unique next to 22 and 23 used by the IM entities.
     */
    public static final int __ENTITY_ID = 21;
    public static final String __ENTITY_NAME = "BibleLog";
    public static final Class<BibleLog> __ENTITY_CLASS = BibleLog.class;
    public static final b<BibleLog> __CURSOR_FACTORY = new BibleLogCursor.Factory();
    static final BibleLog_.BibleLogIdGetter __ID_GETTER = new BibleLog_.BibleLogIdGetter();
    /**
     * Array order follows each property's second argument, 0 to 3.
     */
    public static final i<BibleLog>[] __ALL_PROPERTIES = new i[] {
            id,
            content,
            timeMillis,
            timeDateStr,
    };
    public static final i<BibleLog> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public i<BibleLog>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    public i<BibleLog> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public c<BibleLog> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b<BibleLog> getCursorFactory() {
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

    static final class BibleLogIdGetter implements c<BibleLog> {
        @Override
        public long getId(BibleLog object) {
            return object.getId();
        }
    }
}
