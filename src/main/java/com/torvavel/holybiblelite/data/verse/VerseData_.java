/*
 * Describes the VerseData entity to ObjectBox through static descriptors that the EntityInfo
 * methods return: names, entity id, cursor factory, id getter and nine Property objects.
 * VerseDataCursor takes each Property's id to tag the values it writes. A Property's position and
 * its property id differ here, so array order and id numbers must be kept apart.
 */
package com.torvavel.holybiblelite.data.verse;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VerseData".
 */
public final class VerseData_ implements EntityInfo<VerseData> {
    public static final String __DB_NAME = "VerseData";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "VerseData";

    public static final Class<VerseData> __ENTITY_CLASS = VerseData.class;

    public static final CursorFactory<VerseData> __CURSOR_FACTORY = new VerseDataCursor.Factory();

    static final VerseDataIdGetter __ID_GETTER = new VerseDataIdGetter();

    /**
     * Created ahead of every Property field, because each one receives it as owner during static
     * initialisation, which runs in source order. Declared later, it would still be null when
     * those fields are built.
     */
    public static final VerseData_ __INSTANCE = new VerseData_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id
     * used by the cursor. thoughtId sits at position 0 but has id 2.
     */
    public static final Property<VerseData> thoughtId = new Property<>(__INSTANCE, 0, 2, int.class, "thoughtId");

    public static final Property<VerseData> verseDate = new Property<>(__INSTANCE, 1, 3, String.class, "verseDate");

    public static final Property<VerseData> amenType = new Property<>(__INSTANCE, 2, 4, int.class, "amenType");

    /**
     * The id property is at position 3 but carries property id 1, and the trailing true and "id"
     * mark it as the id. Likewise, isAmen is position 4 with id 7, and collect is position 8 with
     * id 6.
     */
    public static final Property<VerseData> id = new Property<>(__INSTANCE, 3, 1, long.class, "id", true, "id");

    public static final Property<VerseData> isAmen = new Property<>(__INSTANCE, 4, 7, boolean.class, "isAmen");

    public static final Property<VerseData> amenState = new Property<>(__INSTANCE, 5, 8, int.class, "amenState");

    public static final Property<VerseData> collectState = new Property<>(__INSTANCE, 6, 9, int.class, "collectState");

    public static final Property<VerseData> amenDateInMills = new Property<>(__INSTANCE, 7, 5, long.class, "amenDateInMills");

    public static final Property<VerseData> collect = new Property<>(__INSTANCE, 8, 6, boolean.class, "collect");

    /**
     * The order here matches the position arguments 0 through 8, which puts id fourth, so adding
     * or moving a Property means keeping both in step.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VerseData>[] __ALL_PROPERTIES = new Property[]{
            thoughtId,
            verseDate,
            amenType,
            id,
            isAmen,
            amenState,
            collectState,
            amenDateInMills,
            collect
    };

    public static final Property<VerseData> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<VerseData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<VerseData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<VerseData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<VerseData> getIdGetter() {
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
    public Class<VerseData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the entity's own id, and VerseDataCursor.getId delegates here.
     */
    static final class VerseDataIdGetter implements IdGetter<VerseData> {
        @Override
        public long getId(VerseData object) {
            return object.getId();
        }
    }
}
