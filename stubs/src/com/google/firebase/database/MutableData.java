/* Stand-in for Firebase Realtime Database's MutableData: the value at one path while a transaction
   runs on it. */
package com.google.firebase.database;

public class MutableData {

    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(value) ? valueType.cast(value) : null;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
