/*
 * Stand-in for the Firebase Realtime Database (firebase-database), which no registry here serves:
 * a small working database kept in memory on this device. Only the members the app calls are here.
 */
package com.google.firebase.database;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final boolean orderedByValue;

    Query(FirebaseDatabase database, List<String> path, boolean orderedByValue) {
        this.database = database;
        this.path = path;
        this.orderedByValue = orderedByValue;
    }

    public Query orderByValue() {
        return new Query(database, path, true);
    }

    /** Hears the value now and after every later change at or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    /** Stops a listener that addValueEventListener gave this path. */
    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(this, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }
}
