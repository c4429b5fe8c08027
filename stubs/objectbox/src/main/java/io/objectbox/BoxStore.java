/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). BoxStore: one in-memory store per directory, kept while the JVM
   runs, with a Box per entity and the standalone to-many relations. */
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BoxStore {
    private static final Map<String, BoxStore> STORES = new HashMap<>();

    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Standalone to-many relations by relation id: source id to target ids. */
    final Map<Integer, Map<Long, Set<Long>>> links = new HashMap<>();

    private BoxStore(List<EntityInfo<?>> entities, List<String> assignableIds) {
        for (EntityInfo<?> info : entities) {
            addBox(info, assignableIds.contains(info.getEntityName()));
        }
    }

    static synchronized BoxStore open(File directory, List<EntityInfo<?>> entities, List<String> assignableIds) {
        return STORES.computeIfAbsent(directory.getAbsolutePath(), path -> new BoxStore(entities, assignableIds));
    }

    private <T> void addBox(EntityInfo<T> info, boolean assignableId) {
        boxes.put(info.getEntityClass(), new Box<>(this, info, assignableId));
    }

    /** Runs body as one transaction: if it throws, every box and relation is put back as it was. */
    public synchronized void runInTx(Runnable body) {
        Map<Box<?>, Object[]> saved = new HashMap<>();
        boxes.values().forEach(box -> saved.put(box, box.snapshot()));
        Map<Integer, Map<Long, Set<Long>>> savedLinks = new HashMap<>();
        links.forEach((relation, map) -> map.forEach((source, targets) ->
                savedLinks.computeIfAbsent(relation, id -> new HashMap<>()).put(source, new HashSet<>(targets))));
        try {
            body.run();
        } catch (RuntimeException | Error e) {
            saved.forEach(Box::restore);
            links.clear();
            links.putAll(savedLinks);
            throw e;
        }
    }

    /** Holds no reader per thread here, so there is nothing to give back. */
    public void closeThreadResources() {
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }
}
