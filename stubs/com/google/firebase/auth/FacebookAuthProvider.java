// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Auth is not served).
package com.google.firebase.auth;

import com.facebook.AccessToken;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {}

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, null, accessToken);
    }

    /**
     * The Facebook user id of a token: the Facebook SDK keeps the token of the last login as its
     * current one. Null for a token it does not hold.
     */
    static String userId(String accessToken) {
        AccessToken current = AccessToken.getCurrentAccessToken();
        return current != null && current.getToken().equals(accessToken) ? current.getUserId() : null;
    }

    /** The address Facebook shares for the token's user when the app was granted "email", kept per user id. */
    static String sharedEmail(String accessToken) {
        AccessToken current = AccessToken.getCurrentAccessToken();
        String user = userId(accessToken);
        return user != null && current.getPermissions().contains("email") ? "facebook-" + user + "@example.com" : null;
    }
}
