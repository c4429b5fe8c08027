/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). Cursor: the base of the generated cursors. Their put passes the
   values through the static collect* calls, keyed by property id; the call with PUT_FLAG_COMPLETE writes the
   row to the entity's Box and returns its id. */
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps a row's collected values in this object until the complete call, and finds open cursors by
 * handle in a static map; in ObjectBox the handle names a native cursor and the collect calls pass
 * the values to its native library.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> values = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long nextHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        // Only drops the handle from the map, whereas ObjectBox's close also destroys the native
        // cursor.
        OPEN.remove(cursor);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return boxStoreForEntities.boxFor(targetClass).cursor();
    }

    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        if (toMany instanceof ToMany) {
            try (Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass)) {
                ((ToMany<TARGET>) toMany).internalApplyToDb(this, targetCursor);
            }
        }
    }

    /** Adds or removes the links from key to targetIds of a standalone to-many relation. */
    public void modifyRelations(int relationId, long key, long[] targetIds, boolean remove) {
        Set<Long> targets = boxStoreForEntities.links.computeIfAbsent(relationId, id -> new HashMap<>())
                .computeIfAbsent(key, id -> new TreeSet<>());
        for (long targetId : targetIds) {
            if (remove) {
                targets.remove(targetId);
            } else {
                targets.add(targetId);
            }
        }
    }

    protected static long collect313311(long cursor, long keyId, int flags, int idStr1, String str1, int idStr2,
            String str2, int idStr3, String str3, int idBytes, byte[] bytes, int idLong1, long long1, int idLong2,
            long long2, int idLong3, long long3, int idInt1, int int1, int idInt2, int int2, int idInt3, int int3,
            int idFloat, float float1, int idDouble, double double1) {
        return OPEN.get(cursor).collect(keyId, flags, idStr1, str1, idStr2, str2, idStr3, str3, idBytes, bytes,
                idLong1, long1, idLong2, long2, idLong3, long3, idInt1, int1, idInt2, int2, idInt3, int3,
                idFloat, float1, idDouble, double1);
    }

    protected static long collect400000(long cursor, long keyId, int flags, int idStr1, String str1, int idStr2,
            String str2, int idStr3, String str3, int idStr4, String str4) {
        return OPEN.get(cursor).collect(keyId, flags, idStr1, str1, idStr2, str2, idStr3, str3, idStr4, str4);
    }

    protected static long collect004000(long cursor, long keyId, int flags, int idLong1, long long1, int idLong2,
            long long2, int idLong3, long long3, int idLong4, long long4) {
        return OPEN.get(cursor).collect(keyId, flags, idLong1, long1, idLong2, long2, idLong3, long3, idLong4, long4);
    }

    /** idsAndValues alternates property ids and values; id 0 marks an unused slot (or a null value). */
    private long collect(long keyId, int flags, Object... idsAndValues) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            values = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            if ((Integer) idsAndValues[i] != 0) {
                values.put((Integer) idsAndValues[i], idsAndValues[i + 1]);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return keyId;
        }
        Map<Integer, Object> row = values;
        values = new HashMap<>();
        return boxStoreForEntities.boxFor(entityInfo.getEntityClass()).write(keyId, row);
    }
}
