/* Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory store of the
   FirebaseDatabase stand-in; reads and transactions answer on the main looper. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database.values) {
            if (value == null) {
                database.values.remove(path);
            } else {
                database.values.put(path, value);
            }
        }
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database.values) {
            value = database.values.get(path);
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** Runs the handler on this path's value and stores what it returns; completes on the main looper. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        synchronized (database.values) {
            result = handler.doTransaction(new MutableData(database.values.get(path)));
            if (result.value == null) {
                database.values.remove(path);
            } else {
                database.values.put(path, result.value);
            }
        }
        DataSnapshot snapshot = new DataSnapshot(result.value);
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, true, snapshot));
    }
}
