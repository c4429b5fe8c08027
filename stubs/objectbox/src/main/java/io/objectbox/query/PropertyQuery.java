/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). PropertyQuery: one property's values over a query's rows; nulls
   are not counted. */
package io.objectbox.query;

import io.objectbox.Property;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PropertyQuery {
    private final Query<?> query;
    private final Property<?> property;
    private boolean distinct;

    PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    public PropertyQuery distinct() {
        distinct = true;
        return this;
    }

    public long count() {
        long count = 0;
        Set<Object> seen = new HashSet<>();
        for (Map<Integer, Object> row : query.rows()) {
            Object value = row.get(property.id);
            if (value != null && (!distinct || seen.add(value))) {
                count++;
            }
        }
        return count;
    }
}
