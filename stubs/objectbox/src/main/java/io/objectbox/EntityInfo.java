/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). EntityInfo: what the generated Entity_ classes describe. */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
