/*
 * Writes BibleSearchHistory objects into the store within a transaction. put sends the content
 * string through a single collect313311 call, then writes the returned key back onto the entity.
 * The nested Factory is what BibleSearchHistory_ gives the store to open this cursor.
 */
package com.torvavel.holybiblelite.data.bible;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * See {@link BibleSearchHistory}
 */
public final class BibleSearchHistoryCursor extends Cursor<BibleSearchHistory> {
  private static final BibleSearchHistory_.BibleSearchHistoryIdGetter ID_GETTER = BibleSearchHistory_.__ID_GETTER;

  /**
   * Copied once from the descriptor so each put reuses it.
   */
  private static final int __ID_content = BibleSearchHistory_.content.id;

  public BibleSearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BibleSearchHistory_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(BibleSearchHistory entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BibleSearchHistory entity) {
    String content = entity.getContent();
    // A null content gets id 0, leaving the string slot unused, so the field is stored as absent.
    int __id2 = content != null ? __ID_content : 0;

    // Only the first string slot carries data; every other slot has id 0 and is ignored.
    long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, content, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    entity.setId(__assignedId);

    // No relations here, so unlike the verse cursor nothing is attached or applied after the key
    // is set.
    return __assignedId;
  }

  static final class Factory implements CursorFactory<BibleSearchHistory> {
    @Override
    public Cursor<BibleSearchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BibleSearchHistoryCursor(tx, cursor, boxStore);
    }
  }
}
