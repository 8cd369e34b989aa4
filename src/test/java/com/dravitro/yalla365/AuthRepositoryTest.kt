/*
 * Drives AuthRepository and FirebaseAuthManager directly on FirebaseAuth.getInstance(), checking
 * which AuthResult or ErrorType each account call returns before a user exists and after. Each
 * test starts signed out with a new repository on that shared instance. It reads the outcome back
 * through FirebaseAuth's static helpers: the current user, the sent verification addresses and the
 * reset codes. Random addresses keep each test's accounts apart from earlier ones.
 */
package com.dravitro.yalla365

import com.dravitro.yalla365.singing.AuthRepository
import com.dravitro.yalla365.singing.AuthRepository.AuthResult
import com.dravitro.yalla365.singing.AuthRepository.ErrorType
import com.dravitro.yalla365.util.AuthState
import com.dravitro.yalla365.util.FirebaseAuthManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64
import java.util.UUID

/** The account calls without a screen (AuthRepository, FirebaseAuthManager) on the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    /**
     * A getter, not a stored value, so each use calls FirebaseAuth.getInstance() again.
     */
    private val auth get() = FirebaseAuth.getInstance()
    private lateinit var repo: AuthRepository

    @Before
    fun setUp() {
        // Signing out first keeps a user left by an earlier test from changing the USER_NOT_FOUND
        // checks.
        auth.signOut()
        repo = AuthRepository(auth)
    }

    /** The stand-in's store is static: leave no one signed in for the next test class. */
    @After
    fun signOut() = auth.signOut()

    /**
     * The first eight characters of a random UUID are hex digits, so each call almost surely gives
     * an address not yet registered.
     */
    private fun newEmail() = "acct-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * The cast throws ClassCastException on Success, so an unexpected success fails the test
     * instead of comparing an error type.
     */
    private fun errorType(r: AuthResult) = (r as AuthResult.Error).errorType

    @Test
    fun convertGuestToEmail_keepsTheUid_andMailsTheVerification() = runBlocking {
        val email = newEmail()
        assertEquals(ErrorType.USER_NOT_FOUND, errorType(repo.convertAnonymousToEmail(email, "Secret12")))

        repo.signInAnonymously()
        val uid = auth.currentUser!!.uid
        assertEquals(ErrorType.WEAK_PASSWORD, errorType(repo.convertAnonymousToEmail(email, "abc")))
        assertEquals(AuthResult.Success, repo.convertAnonymousToEmail(email, "Secret12"))
        // The same uid before and after shows the guest account was kept and given the email, not
        // replaced by a new one.
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals(email, auth.currentUser!!.email)
        assertEquals(email, FirebaseAuth.getSentVerificationEmails().last())
    }

    @Test
    fun updatePassword_needsTheCurrentPassword() = runBlocking {
        assertEquals(ErrorType.USER_NOT_FOUND, errorType(repo.updatePassword("Secret12", "Changed34")))
        val email = newEmail()
        auth.createUserWithEmailAndPassword(email, "Secret12")
        FirebaseAuth.markEmailVerified(email)

        assertEquals(ErrorType.INVALID_PASSWORD, errorType(repo.updatePassword("Wrong123", "Changed34")))
        assertEquals(AuthResult.Success, repo.updatePassword("Secret12", "Changed34"))
        repo.signOut()
        assertNull(repo.getCurrentUser())
        // Signing in again after signing out, with the new password, shows the change was stored,
        // not just held on the signed-in user object.
        assertEquals(AuthResult.Success, repo.signInWithEmail(email, "Changed34"))
    }

    @Test
    fun resendVerification_andResetCodes() = runBlocking {
        assertEquals(ErrorType.USER_NOT_FOUND, errorType(repo.resendVerificationEmail()))
        val email = newEmail()
        auth.createUserWithEmailAndPassword(email, "Secret12")
        assertEquals(AuthResult.Success, repo.resendVerificationEmail())
        assertEquals(email, FirebaseAuth.getSentVerificationEmails().last())

        assertEquals(ErrorType.USER_NOT_FOUND, errorType(repo.sendPasswordResetEmail(newEmail())))
        assertEquals(AuthResult.Success, repo.sendPasswordResetEmail(email))
        // The code is read back from FirebaseAuth and then used for both the verify and the
        // confirm checks.
        val code = FirebaseAuth.getPasswordResetCode(email)!!
        assertEquals(AuthResult.Success, repo.verifyPasswordResetCode(code))
        assertEquals(ErrorType.WEAK_PASSWORD, errorType(repo.confirmPasswordReset(code, "abc")))
        // An unknown code maps to GENERAL, not to a specific error type.
        assertEquals(ErrorType.GENERAL, errorType(repo.verifyPasswordResetCode("no-such-code")))
    }

    @Test
    fun firebaseAuthManager_followsAGoogleSignIn_andMapsACancel() = runBlocking {
        val manager = FirebaseAuthManager(RuntimeEnvironment.getApplication())
        // no Google Play services under Robolectric: set-up stops with an Error state
        assertTrue(manager.authState.value is AuthState.Error)

        val email = "m-${UUID.randomUUID().toString().take(8)}@gmail.com"
        val enc = Base64.getUrlEncoder().withoutPadding()
        // The token is three base64url parts without padding, joined by dots: an empty JSON
        // header, a claims object with sub, email and name, and a literal signature part. The
        // claimed email matches the account's.
        val token = enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"m-$email","email":"$email","name":"Mo Salah"}""".toByteArray()) + ".sig"
        val account = GoogleSignInAccount.zaa("m-1", token, email, "Mo Salah", "Mo", "Salah", null, Long.MAX_VALUE / 1000, "obf-m-1", emptySet<com.google.android.gms.common.api.Scope>())
        // Tasks.forResult hands over an already-finished task, so the account is there as soon as
        // handleSignInResult reads it.
        manager.handleSignInResult(Tasks.forResult(account))
        val signedIn = manager.authState.value as AuthState.SignedIn
        assertEquals(email, signedIn.userProfile.email)
        assertEquals("Mo Salah", signedIn.userProfile.name)
        assertNotNull(auth.currentUser)

        // A cancel arrives as an ApiException with SIGN_IN_CANCELLED, which the manager turns into
        // a fixed Error message.
        manager.handleSignInResult(Tasks.forException(ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))))
        assertEquals(AuthState.Error("Sign in was cancelled"), manager.authState.value)
    }
}
