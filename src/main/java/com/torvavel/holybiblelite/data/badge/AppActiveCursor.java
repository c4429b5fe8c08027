/*
 * Writes AppActive objects into an ObjectBox store. The nested Factory builds a cursor for each
 * transaction, and put hands the time, year, week-of-year and day-of-year values with their
 * property ids to one native collect call, then copies the assigned id back into the object.
 */
package com.torvavel.holybiblelite.data.badge;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AppActiveCursor extends Cursor<AppActive> {
    static final class Factory implements CursorFactory<AppActive> {
            public Cursor<AppActive> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
                return new AppActiveCursor(tx, cursor, boxStore);
            }
        }

    private static final AppActive_.AppActiveIdGetter ID_GETTER = AppActive_.__ID_GETTER;

    @Override
    public long getId(AppActive entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
  public long put(AppActive app) {
    // Flag 3 marks this call as both the first and the last for the object, and an entity id of 0
    // makes ObjectBox assign a new id.
    long __assignedId = collect004000(cursor, app.getId(), 3, __ID_time, app.getTime(), __ID_year, app.getYear(), __ID_weekOfYear, app.getWeekOfYear(), __ID_dayOfYear, app.getDayOfYear());
    app.setId(__assignedId);
    return __assignedId;
   }

    /**
     * Property ids are read once from the AppActive_ metadata.
     */
    private static final int __ID_time = AppActive_.time.id;

    private static final int __ID_year = AppActive_.year.id;

    private static final int __ID_weekOfYear = AppActive_.weekOfYear.id;

    private static final int __ID_dayOfYear = AppActive_.dayOfYear.id;

    public AppActiveCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppActive_.__INSTANCE, boxStore);
  }
}
