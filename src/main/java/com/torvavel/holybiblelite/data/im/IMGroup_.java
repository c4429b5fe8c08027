package com.torvavel.holybiblelite.data.im;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b;
import io.objectbox.internal.c;

/** IM聊天用户组 */
public final class IMGroup_ implements d<IMGroup> {
    /**
     * Must stay first: the property fields below read __INSTANCE during static initialization and
     * would see null otherwise.
     */
    public static final IMGroup_ __INSTANCE = new IMGroup_();
    public static final String __DB_NAME = "IMGroup";
    public static final i<IMGroup> Id = new i<>(__INSTANCE, 0, 5, long.class, "Id", true, "Id");
    public static final i<IMGroup> groupId = new i(__INSTANCE, 1, 1, String.class, "groupId");
    public static final i<IMGroup> groupName = new i<>(__INSTANCE, 2, 2, String.class, "groupName");
    public static final i<IMGroup> groupCount = new i<>(__INSTANCE, 3, 3, int.class, "groupCount");
    public static final i<IMGroup> groupAvatar = new i<>(__INSTANCE, 4, 4, String.class, "groupAvatar");
    /**
     * Differs from IMUser (22) and BibleLog (21); entity ids must be unique within the store
     * model.
     */
    public static final int __ENTITY_ID = 23;
    public static final String __ENTITY_NAME = "IMGroup";
    public static final Class<IMGroup> __ENTITY_CLASS = IMGroup.class;
    /**
     * Cursors for this entity come from this factory; IMGroupCursor reads its property ids from
     * the fields above.
     */
    public static final b<IMGroup> __CURSOR_FACTORY = new IMGroupCursor.Factory();
    static final IMGroupIdGetter __ID_GETTER = new IMGroupIdGetter();
    /**
     * Each property's second argument equals its index here, 0 to 4; append new properties with
     * the next index.
     */
    public static final i<IMGroup>[] __ALL_PROPERTIES = new i[] {
            Id,
            groupId,
            groupName,
            groupCount,
            groupAvatar,
    };
    public static final i<IMGroup> __ID_PROPERTY = Id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public i<IMGroup>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public i<IMGroup> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public c<IMGroup> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b<IMGroup> getCursorFactory() {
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
    public Class<IMGroup> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class IMGroupIdGetter implements c<IMGroup> {
        @Override
        public long getId(IMGroup object) {
            return object.getId();
        }
    }
}
