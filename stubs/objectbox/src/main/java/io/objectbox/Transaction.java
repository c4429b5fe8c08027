/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). Transaction: writes run under the store's lock (see Box), so a
   transaction is only the token the cursors carry. */
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
