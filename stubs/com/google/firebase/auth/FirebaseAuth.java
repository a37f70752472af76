/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: a plain
 * sign-in service on this device. Signing in with a Google ID token gives a user made from the
 * token, kept until sign-out. Only the members the app calls are here.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The ID token is a JWT: its payload's "sub" becomes the user's uid and "name" the display
     * name. A token that is not one fails the task.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), "UTF-8"));
            FirebaseUser user = new FirebaseUser(claims.getString("sub"), claims.optString("name"));
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("Not a Google ID token", e));
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
