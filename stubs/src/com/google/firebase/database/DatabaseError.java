/* Stand-in for Firebase Realtime Database's DatabaseError. The in-memory stand-in never cancels a read. */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
