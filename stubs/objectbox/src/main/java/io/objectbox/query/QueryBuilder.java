/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). QueryBuilder: conditions on a box's rows, joined by AND unless
   or() joins a condition with the one before it; a null value meets no condition. */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;
    /** The operator given by or() or and() for the next condition, or null. */
    private Boolean pendingOr;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return number(property, stored -> stored == value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return number(property, stored -> stored != value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return number(property, stored -> stored > value);
    }

    public QueryBuilder<T> greaterOrEqual(Property<T> property, long value) {
        return number(property, stored -> stored >= value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return number(property, stored -> stored < value);
    }

    public QueryBuilder<T> lessOrEqual(Property<T> property, long value) {
        return number(property, stored -> stored <= value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return where(property, stored -> stored instanceof String && (order == StringOrder.CASE_SENSITIVE
                ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value)));
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        return where(property, stored -> stored instanceof String && (order == StringOrder.CASE_SENSITIVE
                ? ((String) stored).contains(value)
                : ((String) stored).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))));
    }

    public QueryBuilder<T> and() {
        return operator(false);
    }

    public QueryBuilder<T> or() {
        return operator(true);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, false);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, true);
    }

    /**
     * Unlike ObjectBox, whose build() closes the QueryBuilder so that any later call on it throws,
     * this stub keeps the builder usable. Conditions added after build() go only into the queries
     * built later, since each build() joins the list as it stands at that moment.
     */
    public Query<T> build() {
        checkNoOperatorPending();
        Predicate<Map<Integer, Object>> all = row -> true;
        for (Predicate<Map<Integer, Object>> condition : conditions) {
            all = all.and(condition);
        }
        return new Query<>(box, all, order);
    }

    private QueryBuilder<T> number(Property<T> property, LongPredicate test) {
        return where(property, stored -> stored instanceof Number && test.test(((Number) stored).longValue()));
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> test) {
        Predicate<Map<Integer, Object>> condition = row -> test.test(row.get(property.id));
        if (pendingOr != null) {
            Predicate<Map<Integer, Object>> last = conditions.remove(conditions.size() - 1);
            condition = pendingOr ? last.or(condition) : last.and(condition);
            pendingOr = null;
        }
        conditions.add(condition);
        return this;
    }

    private QueryBuilder<T> operator(boolean or) {
        checkNoOperatorPending();
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition: use and() or or() only between two conditions");
        }
        pendingOr = or;
        return this;
    }

    private QueryBuilder<T> order(Property<T> property, boolean descending) {
        checkNoOperatorPending();
        Comparator<Map<Integer, Object>> comparator = (a, b) -> compare(a.get(property.id), b.get(property.id),
                descending);
        order = order == null ? comparator : order.thenComparing(comparator);
        return this;
    }

    private void checkNoOperatorPending() {
        if (pendingOr != null) {
            throw new IllegalStateException("An operator is pending: use and() or or() only between two conditions");
        }
    }

    /** Strings without case, a null string first either way; numbers by value, a null one below all. */
    private static int compare(Object a, Object b, boolean descending) {
        int order;
        if (a == null || b == null) {
            order = a == null ? (b == null ? 0 : -1) : 1;
            return descending && !((a == null ? b : a) instanceof String) ? -order : order;
        }
        if (a instanceof String) {
            order = ((String) a).compareToIgnoreCase((String) b);
        } else if (a instanceof Float || a instanceof Double) {
            order = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else {
            order = Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return descending ? -order : order;
    }
}
