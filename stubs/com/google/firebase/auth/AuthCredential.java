/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: a plain
 * sign-in service on this device. Signing in with a Google ID token gives a user made from the
 * token, kept until sign-out. Only the members the app calls are here.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
