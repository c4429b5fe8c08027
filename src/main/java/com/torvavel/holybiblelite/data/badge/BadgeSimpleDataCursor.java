/*
 * Writes BadgeSimpleData objects into an ObjectBox store, keyed by badgeId. put sends the optional
 * date string plus the serverId, count and serverStatus numbers in one native collect call, then
 * stores the returned id back into badgeId.
 */
package com.torvavel.holybiblelite.data.badge;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BadgeSimpleDataCursor extends Cursor<BadgeSimpleData> {
    static final class Factory implements CursorFactory<BadgeSimpleData> {
            public Cursor<BadgeSimpleData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
                return new BadgeSimpleDataCursor(tx, cursor, boxStore);
            }
        }

    private static final BadgeSimpleData_.BadgeSimpleDataIdGetter ID_GETTER = BadgeSimpleData_.__ID_GETTER;

    @Override
    public long getId(BadgeSimpleData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
  public long put(BadgeSimpleData badgeSimpleData) {
    String dateStr = badgeSimpleData.getDateStr();
    // A null dateStr is sent with property id 0, which makes the store skip that slot, so the
    // property is left unset rather than written as null.
    int __id5 = dateStr != null ? __ID_dateStr : 0;
    // Unused string and number slots of this fixed-shape call are padded with id 0 and a null or 0
    // value, and flag 3 marks a single complete write.
    long __assignedId = collect313311(cursor, badgeSimpleData.getBadgeId(), 3, __id5, dateStr, 0, null, 0, null, 0, null, __ID_serverId, badgeSimpleData.getServerId(), __ID_count, badgeSimpleData.getCount(), __ID_serverStatus, badgeSimpleData.getServerStatus(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    badgeSimpleData.setBadgeId(__assignedId);
    return __assignedId;
   }

    private static final int __ID_count = BadgeSimpleData_.count.id;

    private static final int __ID_serverStatus = BadgeSimpleData_.serverStatus.id;

    private static final int __ID_serverId = BadgeSimpleData_.serverId.id;

    private static final int __ID_dateStr = BadgeSimpleData_.dateStr.id;

    public BadgeSimpleDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BadgeSimpleData_.__INSTANCE, boxStore);
  }
}
