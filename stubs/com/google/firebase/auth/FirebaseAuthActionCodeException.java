// Stand-in for com.google.firebase.auth.FirebaseAuthActionCodeException (Firebase Auth is not served): an unknown or used action code.
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends FirebaseAuthException {
    public FirebaseAuthActionCodeException(String code, String message) {
        super(code, message);
    }
}
