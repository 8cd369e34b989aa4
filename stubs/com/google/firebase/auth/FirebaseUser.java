// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served): a view of one account
// of the in-memory store kept by the stand-in FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    final FirebaseAuth.Account account;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.account = account;
    }

    public String getUid() {
        return account.uid;
    }

    public String getEmail() {
        synchronized (auth) {
            return account.email;
        }
    }

    public String getDisplayName() {
        return account.displayName;
    }

    public Uri getPhotoUrl() {
        return account.photoUrl;
    }

    public String getPhoneNumber() {
        return null;
    }

    public boolean isEmailVerified() {
        synchronized (auth) {
            return account.emailVerified;
        }
    }

    public boolean isAnonymous() {
        synchronized (auth) {
            return account.anonymous;
        }
    }

    public Task<Void> sendEmailVerification() {
        return auth.sendEmailVerification(account);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.linkWithCredential(account, credential);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(account, credential);
    }

    /**
     * Never asks for a recent sign-in; Firebase can fail this with
     * FirebaseAuthRecentLoginRequiredException.
     */
    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(account, password);
    }
}
