/*
 * Writes IMUser entities into an ObjectBox store, caching each property id from IMUser_ in static
 * fields so put can pass the three strings and updateTime to one native collect call. The nested
 * Factory is what IMUser_ hands ObjectBox to open cursors.
 */
package com.torvavel.holybiblelite.data.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class IMUserCursor extends Cursor<IMUser> {
    private final static int __ID_userId = IMUser_.userId.id;
    private final static int __ID_nickName = IMUser_.nickName.id;
    private final static int __ID_avatar = IMUser_.avatar.id;
    private final static int __ID_updateTime = IMUser_.updateTime.id;
    private final static IMUser_.IMUserIdGetter ID_GETTER =
            IMUser_.__ID_GETTER;

    public IMUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMUser_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(IMUser entity) {
        String userId = entity.getUserId();
        // Null strings are sent with property id 0, which the collect call treats as an empty
        // slot, so that column is not written.
        int __id1 = userId != null ? __ID_userId : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;

        // put flags 3: first and complete
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id1, userId, __id2, nickName,
                __id3, avatar, 0, null, __ID_updateTime, entity.getUpdateTime(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Stores the assigned id on the object so the next put of it updates the same row rather
        // than inserting again.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<IMUser> {
        @Override
        public Cursor<IMUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMUserCursor(tx, cursor, boxStore);
        }
    }
}
