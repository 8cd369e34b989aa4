// Stand-in for com.google.firebase.auth.FirebaseAuthEmailException (Firebase Auth is not served): a mail that cannot be sent.
package com.google.firebase.auth;

public class FirebaseAuthEmailException extends FirebaseAuthException {
    public FirebaseAuthEmailException(String code, String message) {
        super(code, message);
    }
}
