package com.torvavel.holybiblelite.data.im;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b;
import io.objectbox.internal.c;

public final class IMUser_ implements d<IMUser> {
    /**
     * Declared before the properties because each one receives __INSTANCE while the class
     * initializes.
     */
    public static final IMUser_ __INSTANCE = new IMUser_();
    public static final String __DB_NAME = "IMUser";
    public static final i<IMUser> Id = new i<>(__INSTANCE, 0, 4, long.class, "Id", true, "Id");
    public static final i<IMUser> userId = new i<>(__INSTANCE, 1, 1, String.class, "userId");
    public static final i<IMUser> nickName = new i<>(__INSTANCE, 2, 2, String.class, "nickName");
    public static final i<IMUser> avatar = new i<>(__INSTANCE, 3, 3, String.class, "avatar");
    public static final i<IMUser> updateTime = new i<>(__INSTANCE, 4, 5, long.class, "updateTime");
    /**
     * Must differ from the other entity ids in the model, such as 23 and 21 here.
     */
    public static final int __ENTITY_ID = 22;
    public static final String __ENTITY_NAME = "IMUser";
    public static final Class<IMUser> __ENTITY_CLASS = IMUser.class;
    public static final b<IMUser> __CURSOR_FACTORY = new IMUserCursor.Factory();
    static final IMUserIdGetter __ID_GETTER = new IMUserIdGetter();
    /**
     * Order matches each property's second argument, 0 to 4; keep the two in step.
     */
    public static final i<IMUser>[] __ALL_PROPERTIES = new i[] {
            Id,
            userId,
            nickName,
            avatar,
            updateTime,
    };
    public static final i<IMUser> __ID_PROPERTY = Id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public i<IMUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public i<IMUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public c<IMUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public b<IMUser> getCursorFactory() {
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

    static final class IMUserIdGetter implements c<IMUser> {
        @Override
        public long getId(IMUser object) {
            return object.getId();
        }
    }
}
