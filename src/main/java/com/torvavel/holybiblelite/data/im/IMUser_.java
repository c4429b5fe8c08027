/*
 * Describes the IMUser entity to ObjectBox through static metadata: database and entity names, the
 * entity id, the property list, the id getter and a cursor factory. Each EntityInfo method returns
 * one of these fields, and IMUserCursor reads its property ids from the Property objects.
 */
package com.torvavel.holybiblelite.data.im;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class IMUser_ implements EntityInfo<IMUser> {
    /**
     * Declared first on purpose: the Property fields below are built with this instance, and
     * static initializers run top to bottom.
     */
    public static final IMUser_ __INSTANCE = new IMUser_();
    public static final String __DB_NAME = "IMUser";
    /**
     * The third argument is the property id, distinct from the ordinal before it. Id sits at
     * ordinal 0 with id 4, while updateTime has ordinal 4 and id 5, which IMUserCursor passes in
     * the collect call.
     */
    public static final Property<IMUser> Id = new Property<>(__INSTANCE, 0, 4, long.class, "Id", true, "Id");
    public static final Property<IMUser> userId = new Property<>(__INSTANCE, 1, 1, String.class, "userId");
    public static final Property<IMUser> nickName = new Property<>(__INSTANCE, 2, 2, String.class, "nickName");
    public static final Property<IMUser> avatar = new Property<>(__INSTANCE, 3, 3, String.class, "avatar");
    public static final Property<IMUser> updateTime = new Property<>(__INSTANCE, 4, 5, long.class, "updateTime");
    public static final int __ENTITY_ID = 22;
    public static final String __ENTITY_NAME = "IMUser";
    public static final Class<IMUser> __ENTITY_CLASS = IMUser.class;
    public static final CursorFactory<IMUser> __CURSOR_FACTORY = new IMUserCursor.Factory();
    static final IMUserIdGetter __ID_GETTER = new IMUserIdGetter();
    /**
     * Order matches the ordinals, index 0 to 4.
     */
    public static final Property<IMUser>[] __ALL_PROPERTIES = new Property[] {
            Id,
            userId,
            nickName,
            avatar,
            updateTime,
    };
    public static final Property<IMUser> __ID_PROPERTY = Id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<IMUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<IMUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IMUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IMUser> getCursorFactory() {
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
    public Class<IMUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class IMUserIdGetter implements IdGetter<IMUser> {
        @Override
        public long getId(IMUser object) {
            return object.getId();
        }
    }
}
