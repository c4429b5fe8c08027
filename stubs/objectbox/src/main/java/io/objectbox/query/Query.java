/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). Query: evaluated over the box's rows on each call, in id order
   unless ordered. */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.exception.NonUniqueResultException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    List<Map<Integer, Object>> rows() {
        List<Map<Integer, Object>> rows = new ArrayList<>(box.internalRows());
        rows.removeIf(condition.negate());
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    /**
     * Unlike ObjectBox, where a closed query throws IllegalStateException when used, close does
     * nothing in this stub, so find and the other methods keep answering after close.
     */
    public List<T> find() {
        synchronized (box.getStore()) {
            int id = box.getEntityInfo().getIdProperty().id;
            List<Long> ids = new ArrayList<>();
            for (Map<Integer, Object> row : rows()) {
                ids.add((Long) row.get(id));
            }
            return box.get(ids);
        }
    }

    public long[] findIds() {
        synchronized (box.getStore()) {
            int id = box.getEntityInfo().getIdProperty().id;
            return rows().stream().mapToLong(row -> (Long) row.get(id)).toArray();
        }
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public T findUnique() {
        List<T> found = find();
        if (found.size() > 1) {
            throw new NonUniqueResultException("Query does not have a unique result (" + found.size() + " results)");
        }
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return rows().size();
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, property);
    }

    /** Holds nothing native here, so there is nothing to release. */
    @Override
    public void close() {
    }
}
