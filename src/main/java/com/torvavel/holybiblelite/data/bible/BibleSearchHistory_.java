/*
 * Describes the BibleSearchHistory entity to the ObjectBox store: name and entity id 8, the cursor
 * factory BibleSearchHistoryCursor supplies, the key getter, and two properties, the key and a
 * content string. The store reads these through the EntityInfo getters, which return the static
 * fields as they are. There are no relations, so unlike the note descriptors no RelationInfo is
 * declared.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * See {@link BibleSearchHistory}
 */
public final class BibleSearchHistory_ implements EntityInfo<BibleSearchHistory> {

  public static final String __ENTITY_NAME = "BibleSearchHistory";

  public static final Class<BibleSearchHistory> __ENTITY_CLASS = BibleSearchHistory.class;

  public static final int __ENTITY_ID = 8;

  public static final String __DB_NAME = "BibleSearchHistory";

  public static final CursorFactory<BibleSearchHistory> __CURSOR_FACTORY = new BibleSearchHistoryCursor.Factory();

  static final BibleSearchHistoryIdGetter __ID_GETTER = new BibleSearchHistoryIdGetter();

  /**
   * Static fields initialise in the order written, and both properties take this instance as
   * owner, so it has to stay above them.
   */
  public static final BibleSearchHistory_ __INSTANCE = new BibleSearchHistory_();

  /**
   * ID
   */
  public static final Property<BibleSearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * Ordinal 1 and property id 2; BibleSearchHistoryCursor copies this id to write the content
   * field.
   */
  public static final Property<BibleSearchHistory> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

  /**
   * Entries must follow the ordinals, so index 0 is id and index 1 is content.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BibleSearchHistory>[] __ALL_PROPERTIES = new Property[]{
      id,
      content
  };

  /**
   * Same object as id, so getIdProperty and __ALL_PROPERTIES[0] refer to one property.
   */
  public static final Property<BibleSearchHistory> __ID_PROPERTY = id;

  @Override
  public Property<BibleSearchHistory>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<BibleSearchHistory> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<BibleSearchHistory> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<BibleSearchHistory> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<BibleSearchHistory> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Reads the key through getId; BibleSearchHistoryCursor.getId delegates here through
   * __ID_GETTER.
   */
  static final class BibleSearchHistoryIdGetter implements IdGetter<BibleSearchHistory> {
    @Override
    public long getId(BibleSearchHistory object) {
      return object.getId();
    }
  }
}
