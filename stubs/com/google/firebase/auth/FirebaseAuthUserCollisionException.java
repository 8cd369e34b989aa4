// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth is not served): an email already used by another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
