/*
 * Describes the IMGroup entity to ObjectBox: its names, numeric entity id, five properties, id
 * getter and cursor factory. All of these are held in static fields and returned by the EntityInfo
 * getters. Cursors read property ids from the Property fields here, and the getter pulls ids
 * straight from the entity.
 */
package com.torvavel.holybiblelite.data.im;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** IM聊天用户组 */
public final class IMGroup_ implements EntityInfo<IMGroup> {
    /**
     * Must be declared before the Property fields, since static fields initialize in order and
     * each Property takes this instance; moved lower, they would receive null.
     */
    public static final IMGroup_ __INSTANCE = new IMGroup_();
    public static final String __DB_NAME = "IMGroup";
    /**
     * Arguments are ordinal, property id, type and name. The ordinal matches the position in
     * __ALL_PROPERTIES, while the id is what IMGroupCursor reads, so Id has ordinal 0 but id 5.
     * The true flag marks it as the id property.
     */
    public static final Property<IMGroup> Id = new Property<>(__INSTANCE, 0, 5, long.class, "Id", true, "Id");
    public static final Property<IMGroup> groupId = new Property(__INSTANCE, 1, 1, String.class, "groupId");
    public static final Property<IMGroup> groupName = new Property<>(__INSTANCE, 2, 2, String.class, "groupName");
    public static final Property<IMGroup> groupCount = new Property<>(__INSTANCE, 3, 3, int.class, "groupCount");
    public static final Property<IMGroup> groupAvatar = new Property<>(__INSTANCE, 4, 4, String.class, "groupAvatar");
    public static final int __ENTITY_ID = 23;
    public static final String __ENTITY_NAME = "IMGroup";
    public static final Class<IMGroup> __ENTITY_CLASS = IMGroup.class;
    public static final CursorFactory<IMGroup> __CURSOR_FACTORY = new IMGroupCursor.Factory();
    static final IMGroupIdGetter __ID_GETTER = new IMGroupIdGetter();
    public static final Property<IMGroup>[] __ALL_PROPERTIES = new Property[] {
            Id,
            groupId,
            groupName,
            groupCount,
            groupAvatar,
    };
    public static final Property<IMGroup> __ID_PROPERTY = Id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<IMGroup>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<IMGroup> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IMGroup> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IMGroup> getCursorFactory() {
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

    static final class IMGroupIdGetter implements IdGetter<IMGroup> {
        @Override
        public long getId(IMGroup object) {
            return object.getId();
        }
    }
}
