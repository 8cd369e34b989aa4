// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (Firebase Auth is not served): an unknown or disabled user.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String code, String message) {
        super(code, message);
    }
}
