package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served): the result of
 * FirebaseAuth.signInWithCredential, of which the app reads only the user.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
