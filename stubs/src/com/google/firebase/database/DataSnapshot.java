/* Stand-in for Firebase Realtime Database's DataSnapshot: the value stored at one path, if any. */
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(value) ? valueType.cast(value) : null;
    }

    public boolean exists() {
        return value != null;
    }
}
