/*
 * Writes IMGroup entities into an ObjectBox store. Each column's property id is read once from
 * IMGroup_ into a static field. put packs the entity's fields into one native collect call, and
 * the nested Factory lets IMGroup_ build a cursor for each transaction.
 */
package com.torvavel.holybiblelite.data.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class IMGroupCursor extends Cursor<IMGroup> {
    private final static int __ID_groupId = IMGroup_.groupId.id;
    private final static int __ID_groupName = IMGroup_.groupName.id;
    private final static int __ID_groupCount = IMGroup_.groupCount.id;
    private final static int __ID_groupAvatar = IMGroup_.groupAvatar.id;
    private final static IMGroup_.IMGroupIdGetter ID_GETTER =
            IMGroup_.__ID_GETTER;

    public IMGroupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMGroup_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMGroup entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(IMGroup entity) {
        String groupId = entity.getGroupId();
        // A property id of 0 tells the collect call to skip that slot, so a null group id is
        // simply not written.
        int __id1 = groupId != null ? __ID_groupId : 0;
        String groupName = entity.getGroupName();
        int __id2 = groupName != null ? __ID_groupName : 0;
        String groupAvatar = entity.getGroupAvatar();
        // groupCount needs no null check because it is an int; it goes into the first long slot of
        // the call.
        int __id5 = groupAvatar != null ? __ID_groupAvatar : 0;

        // put flags 3: first and complete
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id1, groupId, __id2, groupName,
                __id5, groupAvatar, 0, null, __ID_groupCount, entity.getGroupCount(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the assigned id back means a later put of the same object updates its row
        // instead of inserting; an entity with id 0 gets a new id here.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<IMGroup> {
        @Override
        public Cursor<IMGroup> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMGroupCursor(tx, cursor, boxStore);
        }
    }
}
