/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). NonUniqueResultException: Query.findUnique found more than one. */
package io.objectbox.exception;

public class NonUniqueResultException extends DbException {
    public NonUniqueResultException(String message) {
        super(message);
    }
}
