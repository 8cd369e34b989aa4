/*
 * Wraps FirebaseAuth operations in suspend functions that await each Firebase task and return an
 * AuthResult instead of throwing. Nearly every public method catches any Exception and passes it
 * to handleAuthException, which maps Firebase exception types and error codes to an ErrorType and
 * a user-facing message. The only mutable state is loginAttempts: email sign-in reads and raises
 * it, handleAuthException reads it for the wrong-password message, and a successful email sign-in
 * or resetLoginAttempts clears it. Email, Google and Facebook sign-ins send a verification email
 * to an unverified user and sign them out again.
 */
package com.dravitro.yalla365.singing

import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthEmailException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class AuthRepository(
    private val firebaseAuth: FirebaseAuth
) {
    /**
     * MAX_ATTEMPTS caps failed email sign-ins before this class refuses further tries, and
     * PASSWORD_MIN_LENGTH is checked locally so short passwords never reach Firebase.
     */
    companion object {
        private const val MAX_ATTEMPTS = 5
        private const val PASSWORD_MIN_LENGTH = 6
    }

    /**
     * Counts failed email sign-ins for this instance only; it is not persisted, so a new
     * AuthRepository starts at zero.
     */
    private var loginAttempts = 0

    /**
     * Error.remainingAttempts is set only in the wrong-password case of handleAuthException and
     * stays null otherwise.
     */
    sealed class AuthResult {
        object Success : AuthResult()
        data class Error(
            val message: String,
            val errorType: ErrorType = ErrorType.GENERAL,
            val remainingAttempts: Int? = null
        ) : AuthResult()
    }

    enum class ErrorType {
        INVALID_EMAIL,
        INVALID_PASSWORD,
        USER_NOT_FOUND,
        NETWORK_ERROR,
        TOO_MANY_REQUESTS,
        GENERAL,
        EMAIL_NOT_VERIFIED,
        EMAIL_ALREADY_EXISTS,
        EMAIL_NOT_REGISTERED,
        PASSWORD_RESET_FAILED,
        WEAK_PASSWORD,
        ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL,
        INVALID_CREDENTIAL,
        OPERATION_NOT_ALLOWED,
        EXPIRED_ACTION_CODE,
        INVALID_ACTION_CODE,
        ANONYMOUS_SIGN_IN_FAILED
    }

    suspend fun signUpWithEmail(email: String, password: String): AuthResult {
        return try {
            // A 5-character password returns WEAK_PASSWORD here without any network call; the
            // early return leaves the function directly, bypassing the catch.
            if (password.length < PASSWORD_MIN_LENGTH) {
                return AuthResult.Error(
                    "Password must be at least $PASSWORD_MIN_LENGTH characters",
                    ErrorType.WEAK_PASSWORD
                )
            }

            // Creating the account also signs the new user in, which is why currentUser is
            // available for the verification email just below.
            firebaseAuth.createUserWithEmailAndPassword(email, password).await()
            // The finally clause signs out even if sending the email fails; that exception then
            // reaches the outer catch, so the caller gets an Error although the account was
            // already created.
            try {
                // Send verification email if a user is now signed in
                firebaseAuth.currentUser?.sendEmailVerification()?.await()
            } finally {
                // Sign out after sending verification
                firebaseAuth.signOut()
            }
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    suspend fun signInWithEmail(email: String, password: String): AuthResult {
        return try {
            // Checked before contacting Firebase: once five failures are counted, every call
            // returns TOO_MANY_REQUESTS until resetLoginAttempts is called, because the success
            // path that would clear the count can no longer be reached.
            if (loginAttempts >= MAX_ATTEMPTS) {
                return AuthResult.Error(
                    "Too many login attempts. Please try again later or reset your password.",
                    ErrorType.TOO_MANY_REQUESTS
                )
            }

            firebaseAuth.signInWithEmailAndPassword(email, password).await()

            // Check if email is verified
            val user = firebaseAuth.currentUser
            // Comparing with false means a null user skips this branch and is treated as success.
            if (user?.isEmailVerified == false) {
                try {
                    // Only send another verification email if needed
                    user.sendEmailVerification().await()
                } catch (e: Exception) {
                    // Returning from this inner catch leaves the function without reaching the
                    // outer catch, so a failed verification send does not raise loginAttempts; the
                    // finally still signs the user out.
                    return handleAuthException(e)
                } finally {
                    firebaseAuth.signOut() // Sign out the unverified user
                }
                return AuthResult.Error(
                    "Please verify your email address. A new verification email has been sent.",
                    ErrorType.EMAIL_NOT_VERIFIED
                )
            }

            loginAttempts = 0
            AuthResult.Success
        } catch (e: Exception) {
            // Every exception counts, including network errors, and the counter is raised before
            // handleAuthException reads it: after a third wrong password loginAttempts is 3 and
            // the message reports 2 remaining.
            loginAttempts++
            handleAuthException(e)
        }
    }

    suspend fun signInWithGoogle(account: GoogleSignInAccount): AuthResult {
        return try {
            // Only the Google ID token is passed, with no access token; this catch covers failures
            // while building the credential, since signInWithCredential maps its own errors.
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            signInWithCredential(credential)
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    suspend fun signInWithFacebook(token: AccessToken): AuthResult {
        return try {
            val credential = FacebookAuthProvider.getCredential(token.token)
            signInWithCredential(credential)
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    // Guest login
    suspend fun signInAnonymously(): AuthResult {
        return try {
            val result = firebaseAuth.signInAnonymously().await()
            // A completed task with no user is reported as its own error type rather than as
            // success.
            if (result.user != null) {
                AuthResult.Success
            } else {
                AuthResult.Error(
                    "Anonymous sign-in failed",
                    ErrorType.ANONYMOUS_SIGN_IN_FAILED
                )
            }
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    // Password reset
    suspend fun sendPasswordResetEmail(email: String): AuthResult {
        return try {
            firebaseAuth.sendPasswordResetEmail(email).await()
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    // Verify password reset code
    suspend fun verifyPasswordResetCode(code: String): AuthResult {
        return try {
            // The task's result is discarded; only whether the code is accepted matters.
            firebaseAuth.verifyPasswordResetCode(code).await()
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    // Confirm password reset
    suspend fun confirmPasswordReset(code: String, newPassword: String): AuthResult {
        return try {
            // Rejecting a short password here means the reset code is never submitted to Firebase.
            if (newPassword.length < PASSWORD_MIN_LENGTH) {
                return AuthResult.Error(
                    "Password must be at least $PASSWORD_MIN_LENGTH characters",
                    ErrorType.WEAK_PASSWORD
                )
            }
            firebaseAuth.confirmPasswordReset(code, newPassword).await()
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    // Email verification
    suspend fun resendVerificationEmail(): AuthResult {
        return try {
            val user = firebaseAuth.currentUser
            // Sign-up and unverified sign-ins end signed out, so right after them this returns
            // USER_NOT_FOUND unless some other sign-in has happened since.
            if (user == null) {
                AuthResult.Error("No user found. Please sign up first", ErrorType.USER_NOT_FOUND)
            } else {
                user.sendEmailVerification().await()
                AuthResult.Success
            }
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    suspend fun convertAnonymousToEmail(email: String, password: String): AuthResult {
        return try {
            val user = firebaseAuth.currentUser
            // Linking attaches the email credential to the existing anonymous account, so only a
            // currently signed-in anonymous user can be converted.
            if (user == null || !user.isAnonymous) {
                return AuthResult.Error(
                    "No anonymous user signed in",
                    ErrorType.USER_NOT_FOUND
                )
            }

            if (password.length < PASSWORD_MIN_LENGTH) {
                return AuthResult.Error(
                    "Password must be at least $PASSWORD_MIN_LENGTH characters",
                    ErrorType.WEAK_PASSWORD
                )
            }

            val credential = EmailAuthProvider.getCredential(email, password)
            user.linkWithCredential(credential).await()
            // Unlike sign-up, the user stays signed in here; if sending the email fails after the
            // link succeeded, an Error is returned even though the account now has the email
            // credential.
            user.sendEmailVerification().await()
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    suspend fun updatePassword(currentPassword: String, newPassword: String): AuthResult {
        return try {
            val user = firebaseAuth.currentUser
                ?: return AuthResult.Error("No user signed in", ErrorType.USER_NOT_FOUND)

            if (newPassword.length < PASSWORD_MIN_LENGTH) {
                return AuthResult.Error(
                    "New password must be at least $PASSWORD_MIN_LENGTH characters",
                    ErrorType.WEAK_PASSWORD
                )
            }

            val credential = EmailAuthProvider.getCredential(user.email!!, currentPassword)
            // Reauthenticating with the current password verifies it and renews the login, which
            // Firebase requires before updatePassword on an older session.
            user.reauthenticate(credential).await()
            user.updatePassword(newPassword).await()
            AuthResult.Success
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    /**
     * Does not reset loginAttempts; only a successful email sign-in or resetLoginAttempts clears
     * it.
     */
    fun signOut() {
        firebaseAuth.signOut()
    }

    fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser

    fun isUserSignedIn() = firebaseAuth.currentUser != null

    /**
     * Shared by the Google and Facebook sign-ins; failures here never touch loginAttempts, so
     * provider sign-ins are not limited by the email attempt cap.
     */
    private suspend fun signInWithCredential(credential: AuthCredential): AuthResult {
        return try {
            val result = firebaseAuth.signInWithCredential(credential).await()
            val user = result.user
            if (user?.isEmailVerified == false) {
                try {
                    user.sendEmailVerification().await()
                } finally {
                    firebaseAuth.signOut()
                }
                AuthResult.Error(
                    "Please verify your email address. A verification email has been sent.",
                    ErrorType.EMAIL_NOT_VERIFIED
                )
            } else {
                AuthResult.Success
            }
        } catch (e: Exception) {
            handleAuthException(e)
        }
    }

    /**
     * The when takes the first matching branch, so the order of the is-checks decides which
     * message a given exception produces.
     */
    private fun handleAuthException(e: Exception): AuthResult {
        return when (e) {
            is FirebaseAuthInvalidCredentialsException -> when (e.errorCode) {
                "ERROR_INVALID_EMAIL" -> AuthResult.Error("Invalid email format", ErrorType.INVALID_EMAIL)
                "ERROR_WRONG_PASSWORD" -> {
                    // Reads the counter without changing it; in flows other than signInWithEmail,
                    // such as reauthentication in updatePassword, the counter was not raised, so
                    // the number shown reflects only email sign-in failures.
                    val remaining = MAX_ATTEMPTS - loginAttempts
                    AuthResult.Error(
                        "Incorrect password. $remaining attempts remaining",
                        ErrorType.INVALID_PASSWORD,
                        remaining
                    )
                }
                "ERROR_WEAK_PASSWORD" -> AuthResult.Error(
                    "Password should be at least 6 characters",
                    ErrorType.WEAK_PASSWORD
                )
                else -> AuthResult.Error("Invalid credentials", ErrorType.INVALID_CREDENTIAL)
            }
            is FirebaseAuthInvalidUserException -> when (e.errorCode) {
                "ERROR_USER_NOT_FOUND" -> AuthResult.Error(
                    "No account found with this email",
                    ErrorType.USER_NOT_FOUND
                )
                "ERROR_USER_DISABLED" -> AuthResult.Error(
                    "This account has been disabled",
                    ErrorType.GENERAL
                )
                else -> AuthResult.Error("Account error: ${e.message}", ErrorType.GENERAL)
            }
            is FirebaseAuthWeakPasswordException -> AuthResult.Error(
                e.reason ?: "Password is too weak",
                ErrorType.WEAK_PASSWORD
            )
            is FirebaseAuthEmailException -> AuthResult.Error(
                "Email authentication error: ${e.message}",
                ErrorType.INVALID_EMAIL
            )
            is FirebaseNetworkException -> AuthResult.Error(
                "Network error. Please check your connection",
                ErrorType.NETWORK_ERROR
            )
            is FirebaseTooManyRequestsException -> AuthResult.Error(
                "Too many attempts. Please try again later",
                ErrorType.TOO_MANY_REQUESTS
            )
            else -> AuthResult.Error(
                message = e.message ?: "Authentication failed",
                errorType = ErrorType.GENERAL
            )
        }
    }

    /**
     * Clears the counter, the only way to leave the lockout once MAX_ATTEMPTS failures have been
     * counted.
     */
    fun resetLoginAttempts() {
        loginAttempts = 0
    }
}
