// Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (Firebase Auth is not served):
// like the real one, a kind of FirebaseAuthInvalidCredentialsException with code ERROR_WEAK_PASSWORD.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    private final String reason;

    public FirebaseAuthWeakPasswordException(String code, String message, String reason) {
        super(code, message);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
