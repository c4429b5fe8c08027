/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). Box: an entity's rows (property id to value) in id order. put goes
   through the generated Cursor; get builds the entity through its no-argument constructor, or else the one
   taking every property in order, and sets its fields by property name. Work runs under the store's lock. */
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final boolean assignableId;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, boolean assignableId) {
        this.store = store;
        this.info = info;
        this.assignableId = assignableId;
    }

    Cursor<T> cursor() {
        return info.getCursorFactory().createCursor(new Transaction(), Cursor.nextHandle(), store);
    }

    /** Stores a row that a cursor collected; id 0 asks for the next id, a higher one needs an assignable id. */
    long write(long id, Map<Integer, Object> row) {
        if (id == 0) {
            id = ++lastId;
        } else if (id > lastId && !assignableId) {
            throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id + " (vs. "
                    + (lastId + 1) + "). Use ID 0 (zero) to insert new entities.");
        }
        lastId = Math.max(lastId, id);
        row.put(info.getIdProperty().id, id);
        rows.put(id, row);
        return id;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return info;
    }

    /** The rows and the last id, as BoxStore.runInTx keeps them to put back. */
    Object[] snapshot() {
        return new Object[] {new TreeMap<>(rows), lastId};
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        rows.clear();
        rows.putAll((TreeMap<Long, Map<Integer, Object>>) snapshot[0]);
        lastId = (Long) snapshot[1];
    }

    /** The rows in id order, for queries. */
    public List<Map<Integer, Object>> internalRows() {
        synchronized (store) {
            return new ArrayList<>(rows.values());
        }
    }

    public long put(T entity) {
        synchronized (store) {
            try (Cursor<T> cursor = cursor()) {
                return cursor.put(entity);
            }
        }
    }

    @SafeVarargs
    public final void put(T... entities) {
        put(Arrays.asList(entities));
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = rows.get(id);
            return row == null ? null : read(row);
        }
    }

    /** The entities found, in the order of ids; missing ids are skipped. */
    public List<T> get(Iterable<Long> ids) {
        List<T> list = new ArrayList<>();
        synchronized (store) {
            for (Long id : ids) {
                T entity = get(id);
                if (entity != null) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    public List<T> getAll() {
        synchronized (store) {
            return get(rows.keySet());
        }
    }

    /** Links of standalone relations to a removed object stay; reading a relation skips ids no longer stored. */
    public boolean remove(long id) {
        synchronized (store) {
            return rows.remove(id) != null;
        }
    }

    public boolean remove(T entity) {
        return remove(info.getIdGetter().getId(entity));
    }

    public void removeAll() {
        synchronized (store) {
            rows.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The targets that the standalone relation links to from the source with the given id. */
    public List<T> getRelationEntities(RelationInfo<?, T> relationInfo, long id) {
        synchronized (store) {
            return get(store.links.getOrDefault(relationInfo.relationId, Map.of()).getOrDefault(id, Set.of()));
        }
    }

    /** The sources (of this box) whose standalone relation links to the target with the given id. */
    public List<T> getRelationBacklinkEntities(RelationInfo<T, ?> relationInfo, long id) {
        List<Long> sources = new ArrayList<>();
        synchronized (store) {
            store.links.getOrDefault(relationInfo.relationId, Map.of()).forEach((source, targets) -> {
                if (targets.contains(id)) {
                    sources.add(source);
                }
            });
            sources.sort(null);
            return get(sources);
        }
    }

    private T read(Map<Integer, Object> row) {
        try {
            List<Property<T>> properties = new ArrayList<>();
            for (Property<T> property : info.getAllProperties()) {
                if (!property.isVirtual) {
                    properties.add(property);
                }
            }
            T entity = construct(properties, row);
            for (Property<T> property : properties) {
                Field field = field(property.name);
                field.set(entity, value(row.get(property.id), field.getType()));
            }
            Field boxStore = field("__boxStore");
            if (boxStore != null) {
                boxStore.set(entity, store);
            }
            for (Field field : info.getClass().getFields()) {
                Object relation = field.get(null);
                if (relation instanceof RelationInfo && ((RelationInfo<?, ?>) relation).sourceInfo == info
                        && ((RelationInfo<?, ?>) relation).toOneGetter != null) {
                    @SuppressWarnings("unchecked")
                    RelationInfo<T, ?> toOne = (RelationInfo<T, ?>) relation;
                    toOne.toOneGetter.getToOne(entity)
                            .setTargetId((Long) value(row.get(toOne.targetIdProperty.id), long.class));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Cannot build a " + info.getEntityName() + " from its stored values", e);
        }
    }

    private T construct(List<Property<T>> properties, Map<Integer, Object> row) throws ReflectiveOperationException {
        Class<T> entityClass = info.getEntityClass();
        Constructor<T> constructor;
        Object[] args;
        try {
            constructor = entityClass.getDeclaredConstructor();
            args = new Object[0];
        } catch (NoSuchMethodException e) {
            Class<?>[] types = new Class<?>[properties.size()];
            args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = properties.get(i).type;
                args[i] = value(row.get(properties.get(i).id), types[i]);
            }
            constructor = entityClass.getDeclaredConstructor(types);
        }
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    private Field field(String name) {
        for (Class<?> type = info.getEntityClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /** A stored value (numbers as collected, booleans as 1 or 0) as the given type; null as a primitive's zero. */
    private static Object value(Object stored, Class<?> type) {
        if (stored == null) {
            return !type.isPrimitive() ? null : value(0L, type);
        }
        Number number = stored instanceof Number ? (Number) stored : null;
        if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return stored;
    }
}
