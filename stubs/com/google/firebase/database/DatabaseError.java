/*
 * Stand-in for the Firebase Realtime Database (firebase-database), which no registry here serves:
 * a small working database kept in memory on this device. Only the members the app calls are here.
 */
package com.google.firebase.database;

/** Never raised here: reads of the in-memory tree do not fail. */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
