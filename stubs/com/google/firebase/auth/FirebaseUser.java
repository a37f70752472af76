/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: a plain
 * sign-in service on this device. Signing in with a Google ID token gives a user made from the
 * token, kept until sign-out. Only the members the app calls are here.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}
