// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served; a sign-in service):
// a plain in-memory account store. Email sign-up and sign-in (with the real SDK's exceptions and error
// codes), anonymous and credential (Google id token, Facebook token) sign-in, verification mails and
// password-reset codes recorded instead of mailed, current user, sign-out and state listeners. Every call
// returns an already completed Task of the served play-services-tasks.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final class Account {
        final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        String email;
        String password;
        boolean emailVerified;
        boolean disabled;
        boolean anonymous;
        String displayName;
        Uri photoUrl;
        FirebaseUser user;
    }

    private interface Op<T> {
        T run() throws FirebaseAuthException;
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static FirebaseAuth instance;

    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byProvider = new HashMap<>();
    private final Map<String, String> resetCodes = new LinkedHashMap<>();
    private final List<String> verificationMails = new ArrayList<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private Account current;

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return current == null ? null : current.user;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return run(() -> {
            String key = checkEmail(email);
            checkPassword(password);
            if (byEmail.containsKey(key)) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            Account account = newAccount();
            account.email = key;
            account.password = password;
            byEmail.put(key, account);
            return signIn(account);
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return run(() -> signInWithPassword(email, password));
    }

    public Task<AuthResult> signInAnonymously() {
        return run(() -> {
            // Always makes a new anonymous account, whereas Firebase returns the anonymous user
            // already signed in, if there is one.
            Account account = newAccount();
            account.anonymous = true;
            return signIn(account);
        });
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return run(() -> {
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                return signInWithPassword(credential.email, credential.password);
            }
            return signIn(providerAccount(credential));
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return run(() -> {
            Account account = existing(email);
            // The code never expires and stays valid until it is used, while Firebase action codes
            // expire after a time.
            resetCodes.put(UUID.randomUUID().toString(), account.email);
            return null;
        });
    }

    public Task<String> verifyPasswordResetCode(String code) {
        return run(() -> resetEmail(code));
    }

    public Task<Void> confirmPasswordReset(String code, String newPassword) {
        return run(() -> {
            String email = resetEmail(code);
            checkPassword(newPassword);
            byEmail.get(email).password = newPassword;
            resetCodes.remove(code);
            return null;
        });
    }

    public void signOut() {
        synchronized (this) {
            if (current == null) return;
            current = null;
        }
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    // ---- members of FirebaseUser, kept here beside the store ----

    Task<Void> sendEmailVerification(Account account) {
        return run(() -> {
            if (account.email == null) {
                throw new FirebaseAuthEmailException("ERROR_INVALID_RECIPIENT_EMAIL",
                        "The user has no email address to send a verification mail to.");
            }
            verificationMails.add(account.email);
            return null;
        });
    }

    Task<AuthResult> linkWithCredential(Account account, AuthCredential credential) {
        return run(() -> {
            // Nothing checks whether the account already has a provider of this kind; Firebase
            // rejects that with error code ERROR_PROVIDER_ALREADY_LINKED.
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                String key = checkEmail(credential.email);
                checkPassword(credential.password);
                if (byEmail.containsKey(key)) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.");
                }
                account.email = key;
                account.password = credential.password;
                byEmail.put(key, account);
            } else {
                String key = providerKey(credential);
                if (byProvider.containsKey(key)) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
                }
                byProvider.put(key, account);
            }
            account.anonymous = false;
            FirebaseUser user = account.user;
            return (AuthResult) () -> user;
        });
    }

    Task<Void> reauthenticate(Account account, AuthCredential credential) {
        return run(() -> {
            if (!EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                if (byProvider.get(providerKey(credential)) != account) throw userMismatch();
                return null;
            }
            if (account.email == null || !account.email.equals(checkEmail(credential.email))) {
                throw userMismatch();
            }
            if (account.password == null || !account.password.equals(credential.password)) {
                throw wrongPassword();
            }
            return null;
        });
    }

    Task<Void> updatePassword(Account account, String password) {
        return run(() -> {
            checkPassword(password);
            account.password = password;
            return null;
        });
    }

    // ---- stand-in only: what a test does in place of the mail, the console or the user ----

    /** Marks the account of this address verified, as following the verification mail's link would. */
    public static void markEmailVerified(String email) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            Account account = auth.byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            if (account != null) account.emailVerified = true;
        }
    }

    /** Disables the account of this address, as an administrator would in the console. */
    public static void disableAccount(String email) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            Account account = auth.byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            if (account != null) account.disabled = true;
        }
    }

    /** The addresses a verification mail was sent to, oldest first. */
    public static List<String> getSentVerificationEmails() {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            return new ArrayList<>(auth.verificationMails);
        }
    }

    /** The code of the latest password-reset mail sent to this address still unused, or null. */
    public static String getPasswordResetCode(String email) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            String key = email.trim().toLowerCase(Locale.ROOT);
            String found = null;
            for (Map.Entry<String, String> e : auth.resetCodes.entrySet()) {
                if (e.getValue().equals(key)) found = e.getKey();
            }
            return found;
        }
    }

    // ---- internals ----

    private <T> Task<T> run(Op<T> op) {
        T result;
        boolean changed;
        synchronized (this) {
            Account before = current;
            try {
                result = op.run();
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
            changed = before != current;
        }
        if (changed) notifyListeners();
        return Tasks.forResult(result);
    }

    private void notifyListeners() {
        if (listeners.isEmpty()) return;
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }

    private Account newAccount() {
        Account account = new Account();
        account.user = new FirebaseUser(this, account);
        return account;
    }

    private AuthResult signIn(Account account) {
        current = account;
        FirebaseUser user = account.user;
        return () -> user;
    }

    private AuthResult signInWithPassword(String email, String password) throws FirebaseAuthException {
        Account account = existing(email);
        if (account.password == null || !account.password.equals(password)) throw wrongPassword();
        return signIn(account);
    }

    private Account existing(String email) throws FirebaseAuthException {
        Account account = byEmail.get(checkEmail(email));
        if (account == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (account.disabled) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED",
                    "The user account has been disabled by an administrator.");
        }
        return account;
    }

    private Account providerAccount(AuthCredential credential) throws FirebaseAuthException {
        String key = providerKey(credential);
        Account account = byProvider.get(key);
        if (account == null) {
            JSONObject claims = GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)
                    ? claims(credential.token) : null;
            String email = claims == null ? null : claims.optString("email", null);
            if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider)) email = FacebookAuthProvider.sharedEmail(credential.token);
            account = email == null ? null : byEmail.get(email.toLowerCase(Locale.ROOT));
            if (account == null) {
                account = newAccount();
                if (email != null) {
                    account.email = email.toLowerCase(Locale.ROOT);
                    byEmail.put(account.email, account);
                }
            }
            if (claims != null) {
                account.displayName = claims.optString("name", null);
                String picture = claims.optString("picture", null);
                if (picture != null) account.photoUrl = Uri.parse(picture);
            }
            // Google vouches for its addresses; Facebook's are not taken as verified.
            if (GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)) account.emailVerified = true;
            byProvider.put(key, account);
        }
        if (account.disabled) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED",
                    "The user account has been disabled by an administrator.");
        }
        return account;
    }

    /** The subject a provider token names: a Google id token's "sub" claim, a Facebook token's user id, else the token itself. */
    private String providerKey(AuthCredential credential) throws FirebaseAuthException {
        if (credential.token == null || credential.token.trim().isEmpty()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        JSONObject claims = GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)
                ? claims(credential.token) : null;
        String subject = claims == null ? null : claims.optString("sub", null);
        if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider)) subject = FacebookAuthProvider.userId(credential.token);
        return credential.provider + ":" + (subject != null ? subject : credential.token);
    }

    /** The claims of a JWT (header.payload.signature), or null when the token is not one. */
    private static JSONObject claims(String token) {
        // Reads the payload with no check of signature, issuer or expiry; Firebase verifies Google
        // id tokens on its servers.
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] json = Base64.getUrlDecoder().decode(parts[1]);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private String resetEmail(String code) throws FirebaseAuthException {
        String email = code == null ? null : resetCodes.get(code);
        if (email == null) {
            throw new FirebaseAuthActionCodeException("ERROR_INVALID_ACTION_CODE",
                    "The action code is invalid. This can happen if the code is malformed, expired, or has already been used.");
        }
        return email;
    }

    private static String checkEmail(String email) throws FirebaseAuthException {
        if (email == null || email.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(key).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
        return key;
    }

    private static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
    }

    private static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private static FirebaseAuthException userMismatch() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                "The supplied credentials do not correspond to the previously signed in user.");
    }
}
