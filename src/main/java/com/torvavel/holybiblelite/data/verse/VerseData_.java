package com.torvavel.holybiblelite.data.verse;

import io.objectbox.d;
import io.objectbox.i;
import io.objectbox.internal.b;
import io.objectbox.internal.c;

/**
 * Properties for entity "VerseData".
 */
public final class VerseData_ implements d<VerseData> {
    public static final String __DB_NAME = "VerseData";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "VerseData";

    public static final Class<VerseData> __ENTITY_CLASS = VerseData.class;

    public static final b<VerseData> __CURSOR_FACTORY = new VerseDataCursor.Factory();

    static final VerseDataIdGetter __ID_GETTER = new VerseDataIdGetter();

    /**
     * Static fields initialise in textual order, and every property field below passes __INSTANCE.
     * It must stay declared above them, or they would receive null.
     */
    public static final VerseData_ __INSTANCE = new VerseData_();

    /**
     * The first constructor argument follows declaration order, 0 to 8, so id is fourth. The
     * second argument does not follow that order: id has 1, isAmen 7. Reordering fields means
     * updating the first arguments and __ALL_PROPERTIES together.
     */
    public static final i<VerseData> thoughtId = new i<>(__INSTANCE, 0, 2, int.class, "thoughtId");

    public static final i<VerseData> verseDate = new i<>(__INSTANCE, 1, 3, String.class, "verseDate");

    public static final i<VerseData> amenType = new i<>(__INSTANCE, 2, 4, int.class, "amenType");

    /**
     * id is the only field built with the extra true and "id" arguments, and it is the one
     * returned as __ID_PROPERTY.
     */
    public static final i<VerseData> id = new i<>(__INSTANCE, 3, 1, long.class, "id", true, "id");

    public static final i<VerseData> isAmen = new i<>(__INSTANCE, 4, 7, boolean.class, "isAmen");

    public static final i<VerseData> amenState = new i<>(__INSTANCE, 5, 8, int.class, "amenState");

    public static final i<VerseData> collectState = new i<>(__INSTANCE, 6, 9, int.class, "collectState");

    public static final i<VerseData> amenDateInMills = new i<>(__INSTANCE, 7, 5, long.class, "amenDateInMills");

    public static final i<VerseData> collect = new i<>(__INSTANCE, 8, 6, boolean.class, "collect");

    /**
     * Array order matches the first constructor argument of each field.
     */
    @SuppressWarnings("unchecked")
    public static final i<VerseData>[] __ALL_PROPERTIES = new i[]{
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

    public static final i<VerseData> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public i<VerseData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public i<VerseData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b<VerseData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public c<VerseData> getIdGetter() {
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
     * VerseDataCursor.getId reads the id through this getter.
     */
    static final class VerseDataIdGetter implements c<VerseData> {
        @Override
        public long getId(VerseData object) {
            return object.getId();
        }
    }
}
