/*
 * Describes the stored MoodData entity to ObjectBox: its stored name, entity number 2, cursor
 * factory, id reader and one Property per stored field. MyObjectBox.builder registers __INSTANCE,
 * and buildEntityMoodData there declares the same nine fields with the same names, entity number
 * and property numbers. Each getter returns one of the static fields. The class holds no state
 * beyond those constants.
 */
package com.torvavel.holybiblelite.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MoodData_ implements EntityInfo<MoodData> {
    public static final String __DB_NAME = "MoodData";

    /**
     * Matches the 2 passed as the first value of id(2, ...) in buildEntityMoodData.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "MoodData";

    public static final Class<MoodData> __ENTITY_CLASS = MoodData.class;

    public static final CursorFactory<MoodData> __CURSOR_FACTORY = new MoodDataCursor.Factory();

    static final MoodDataIdGetter __ID_GETTER = new MoodDataIdGetter();

    /**
     * Declared before the Property fields because Java runs static initializers in textual order;
     * moved below them, every Property would be built with a null __INSTANCE.
     */
    public final static MoodData_ __INSTANCE = new MoodData_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model number.
     * They differ: for example, moodFrom is position 3 but number 7, matching id(7, ...) in
     * buildEntityMoodData.
     */
    public final static Property<MoodData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MoodData> moodId = new Property<>(__INSTANCE, 1, 2, int.class, "moodId");

    public final static Property<MoodData> moodStr = new Property<>(__INSTANCE, 2, 3, String.class, "moodStr");

    public final static Property<MoodData> moodFrom = new Property<>(__INSTANCE, 3, 7, String.class, "moodFrom");

    public final static Property<MoodData> moodVer = new Property<>(__INSTANCE, 4, 4, String.class, "moodVer");

    public final static Property<MoodData> year = new Property<>(__INSTANCE, 5, 8, int.class, "year");

    public final static Property<MoodData> month = new Property<>(__INSTANCE, 6, 9, int.class, "month");

    public final static Property<MoodData> day = new Property<>(__INSTANCE, 7, 10, int.class, "day");

    public final static Property<MoodData> moodDateInMillis = new Property<>(__INSTANCE, 8, 6, long.class, "moodDateInMillis");

    /**
     * Each property's position argument equals its index in this array, 0 through 8, so the order
     * here follows positions, not model numbers.
     */
    public final static Property<MoodData>[] __ALL_PROPERTIES = new Property[]{
            id,
            moodId,
            moodStr,
            moodFrom,
            moodVer,
            year,
            month,
            day,
            moodDateInMillis
    };

    public final static Property<MoodData> __ID_PROPERTY = id;

    @Override
    public Property<MoodData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MoodData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MoodData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public IdGetter<MoodData> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MoodData> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id through the object's own getId(), so a null object throws NullPointerException
     * here.
     */
    static final class MoodDataIdGetter implements IdGetter<MoodData> {
        @Override
        public long getId(MoodData object) {
            return object.getId();
        }
    }

}
