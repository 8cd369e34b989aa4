// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not served): the provider and
// what it carries (email and password, or a provider token).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String password;
    final String token;

    AuthCredential(String provider, String email, String password, String token) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
