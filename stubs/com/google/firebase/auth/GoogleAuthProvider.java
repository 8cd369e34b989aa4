// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not served).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // Keeps only one token and drops accessToken whenever idToken is given.
        return new AuthCredential(PROVIDER_ID, null, null, idToken != null ? idToken : accessToken);
    }
}
