/*
 * Exercises LoginActivity's sign-in flows under Robolectric against FirebaseAuth's static helpers
 * (markEmailVerified, disableAccount, getSentVerificationEmails, getPasswordResetCode), which let
 * a test create, verify, disable and inspect accounts. Each test opens a fresh activity and fills
 * either the binding's inputs or a dialog's inputs. It then clicks and waits for
 * LoginViewModel.authState to leave Loading, or for MainActivity to appear among the started
 * activities. Google and Facebook logins are played by catching the activity the button starts for
 * a result and feeding a hand-built result intent back to it. setUp and signOut bracket every test
 * so the static account store carries no signed-in user across tests.
 */
package com.dravitro.yalla365

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dravitro.yalla365.singing.LoginViewModel
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64
import java.util.UUID

/** The sign-in screen, driven through LoginActivity, its Hilt view model and the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so every use asks FirebaseAuth.getInstance afresh.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() {
        StandIn.startProviders()
        auth.signOut()
    }

    /** The stand-in's store is static: leave no one signed in for the next test class. */
    @After
    fun signOut() = auth.signOut()

    /**
     * Eight characters of a random UUID keep each address unique, so accounts made by different
     * tests in the shared store never collide.
     */
    private fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * Creating the account signs it in, so it is signed out again. Marking the address verified
     * lets a later sign-in succeed instead of ending at the verification dialog.
     */
    private fun verifiedAccount(email: String, password: String) {
        auth.createUserWithEmailAndPassword(email, password)
        auth.signOut()
        FirebaseAuth.markEmailVerified(email)
    }

    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Waits only until the state leaves Loading. Whether the result is an error, a dialog or
     * navigation is left for the caller to check.
     */
    private fun LoginActivity.signIn(email: String, password: String) {
        binding.emailInput.setText(email)
        binding.passwordInput.setText(password)
        binding.loginButton.performClick()
        waitFor { viewModel().authState.value !is LoginViewModel.AuthState.Loading }
    }

    private fun LoginActivity.viewModel() = ViewModelProvider(this)[LoginViewModel::class.java]

    /** The class names of the activities started so far (drains Robolectric's record). */
    private fun started(a: Activity): List<String> =
        generateSequence { shadowOf(a).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /**
     * Reads the texts of the most recently shown dialog through its window's decor view. It throws
     * if no dialog has been shown yet.
     */
    private fun dialogTexts(): List<String> = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun Dialog.input(id: Int) = findViewById<EditText>(id)

    @Test
    fun wrongPasswordShowsAttemptsLeft_thenVerifiedAccountReachesMain() {
        val email = newEmail()
        verifiedAccount(email, "Secret12")
        val login = open()

        login.signIn(email, "Wrong123")
        // One wrong password out of five allowed leaves 4 attempts.
        assertEquals("Incorrect password. 4 attempts remaining", login.binding.passwordLayout.error)

        login.binding.passwordInput.setText("Secret12") // a keystroke clears the error
        assertNull(login.binding.passwordLayout.error)
        login.binding.loginButton.performClick()
        // Before the wait, started drains the record, so MainActivity must be among the starts
        // that follow the click.
        assertTrue(waitFor { MainActivity::class.java.name in started(login) })
        assertEquals(email, auth.currentUser?.email)
        // The login screen finishes itself once it hands over to MainActivity.
        assertTrue(login.isFinishing)
    }

    @Test
    fun fiveWrongPasswordsLockTheInputsFor30s_thenTheCountStartsOver() {
        val email = newEmail()
        verifiedAccount(email, "Secret12")
        val login = open()
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText("Wrong123")
        val b = login.binding

        // Three wrong clicks give 5 − 3 = 2 attempts left, and the forgot-password text switches
        // to the reset prompt.
        repeat(3) { b.loginButton.performClick() }
        assertEquals("Incorrect password. 2 attempts remaining", b.passwordLayout.error)
        assertEquals("Forgotten password? Click here to reset", b.forgotPasswordText.text.toString())

        repeat(2) { b.loginButton.performClick() }
        // Five failures bring the counter to 0.
        assertEquals("Incorrect password. 0 attempts remaining", b.passwordLayout.error)
        b.loginButton.performClick() // the sixth: refused locally
        // Idling the main looper delivers the toast that the refused sixth attempt posts.
        ShadowLooper.idleMainLooper()
        assertEquals("Too many login attempts. Please try again later or reset your password.", ShadowToast.getTextOfLatestToast())
        assertFalse(b.emailInput.isEnabled)
        assertFalse(b.passwordInput.isEnabled)
        assertFalse(b.loginButton.isEnabled)

        // Moving the looper clock on by 30 s runs the delayed unlock. After that the count starts
        // over, so one more wrong password reports 4 again.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(b.emailInput.isEnabled && b.passwordInput.isEnabled && b.loginButton.isEnabled)
        b.loginButton.performClick()
        assertEquals("Incorrect password. 4 attempts remaining", b.passwordLayout.error)
    }

    @Test
    fun inputsAreCheckedBeforeAnyRequest() {
        val login = open()
        login.binding.emailInput.setText("not-an-email")
        // " ab12 " is six characters long, yet the length error still appears, so the surrounding
        // spaces do not count toward the minimum of six.
        login.binding.passwordInput.setText(" ab12 ")
        login.binding.loginButton.performClick()
        assertEquals(login.getString(R.string.enter_a_valid_email_address), login.binding.emailLayout.error)
        assertEquals(login.getString(R.string.password_must_be_at_least_6_characters), login.binding.passwordLayout.error)
        // The state is still Idle, which shows that neither invalid field led to a request.
        assertEquals(LoginViewModel.AuthState.Idle, login.viewModel().authState.value)
    }

    @Test
    fun unknownEmailShowsTheSignUpLink_andUnverifiedEmailTheVerificationDialog() {
        val login = open()
        // A random address has no account, so the email field gets the not-found error and the
        // sign-up link shows.
        login.signIn(newEmail(), "Secret12")
        assertEquals("No account found with this email", login.binding.emailLayout.error)
        assertEquals(View.VISIBLE, login.binding.signUpText.visibility)

        val email = newEmail()
        // This account exists but is never verified, so signing in must stop at the dialog.
        auth.createUserWithEmailAndPassword(email, "Secret12")
        auth.signOut()
        login.signIn(email, "Secret12")
        assertTrue(dialogTexts().contains("Please verify your email address. A new verification email has been sent."))
        assertNull(auth.currentUser)
        // The last recorded verification mail goes to this address, so the dialog's claim that a
        // new one was sent is borne out.
        assertEquals(email, FirebaseAuth.getSentVerificationEmails().last())
        assertFalse(MainActivity::class.java.name in started(login))
    }

    @Test
    fun disabledAccountIsRefusedWithAToast() {
        val email = newEmail()
        verifiedAccount(email, "Secret12")
        // The account is verified first, so only the disabled flag can explain the refusal.
        FirebaseAuth.disableAccount(email)
        val login = open()
        login.signIn(email, "Secret12")
        assertEquals("This account has been disabled", ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
    }

    private fun openSignUp(login: LoginActivity): Dialog {
        // The sign-up dialog opens from this click, and getLatestDialog returns it.
        login.binding.signUpContainer.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun signUpCreatesTheAccount_sendsTheVerificationMail_andSignsOut() {
        val email = newEmail()
        val login = open()
        val dialog = openSignUp(login)
        dialog.input(R.id.emailInput).setText(email)
        dialog.input(R.id.passwordInput).setText("Secret12")
        dialog.input(R.id.confirmPasswordInput).setText("Secret12")
        dialog.findViewById<Button>(R.id.signUpButton).performClick()
        // Idling lets the asynchronous account creation finish and its callbacks run before the
        // checks.
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertEquals(email, FirebaseAuth.getSentVerificationEmails().last())
        assertNull(auth.currentUser)
        // A new dialog now holds the verification-required message, so dialogTexts reads it rather
        // than the closed sign-up form.
        assertTrue(dialogTexts().contains(login.getString(R.string.email_verification_required)))
    }

    @Test
    fun signUpChecksFormatStrengthAndMatch_andReportsATakenEmail() {
        val login = open()
        val dialog = openSignUp(login)
        // Each value breaks one rule: bad@ has no domain, abcdef1 has no capital letter, and the
        // confirmation differs from the password.
        dialog.input(R.id.emailInput).setText("bad@")
        dialog.input(R.id.passwordInput).setText("abcdef1")
        dialog.input(R.id.confirmPasswordInput).setText("abcdef2")
        dialog.findViewById<Button>(R.id.signUpButton).performClick()
        // Validation errors keep the dialog open.
        assertTrue(dialog.isShowing)
        assertEquals("البريد الإلكتروني غير صالح", dialog.findViewById<TextInputLayout>(R.id.emailLayout).error)
        assertEquals("يجب أن تحتوي كلمة المرور على حرف كبير واحد على الأقل", dialog.findViewById<TextInputLayout>(R.id.passwordLayout).error)
        assertEquals("كلمة المرور غير متطابقة", dialog.findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error)

        val taken = newEmail()
        // This address already has an account, so the sign-up with valid fields must fail on the
        // duplicate.
        verifiedAccount(taken, "Secret12")
        dialog.input(R.id.emailInput).setText(taken)
        dialog.input(R.id.passwordInput).setText("Secret12")
        dialog.input(R.id.confirmPasswordInput).setText("Secret12")
        dialog.findViewById<Button>(R.id.signUpButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetSendsOnlyForAValidEmail_andRecordsTheResetMail() {
        val email = newEmail()
        verifiedAccount(email, "Secret12")
        val login = open()
        login.binding.forgotPasswordText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<Button>(R.id.sendButton)

        dialog.input(R.id.emailInput).setText("nobody@")
        // The send button follows the text as it is typed: disabled for an invalid address,
        // enabled once the address is valid.
        assertFalse(send.isEnabled)
        dialog.input(R.id.emailInput).setText(email)
        assertTrue(send.isEnabled)
        send.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        // A stored reset code shows that the reset mail was recorded for this address.
        assertNotNull(FirebaseAuth.getPasswordResetCode(email))
        assertTrue(dialogTexts().contains(login.getString(R.string.password_reset_email_sent)))
    }

    /**
     * Builds a token shaped as three dot-separated parts, with base64url header and claims without
     * padding and a fixed last part, so a reader of the claims finds sub, email and name.
     */
    private fun googleIdToken(sub: String, email: String): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"RS256"}""".toByteArray())
        val claims = enc.encodeToString("""{"sub":"$sub","email":"$email","name":"Google User"}""".toByteArray())
        return "$header.$claims.sig"
    }

    @Test
    fun googleResultSignsInThroughFirebase_andReachesMain() {
        val email = "g-${UUID.randomUUID().toString().take(8)}@gmail.com"
        val login = open()
        login.binding.googleSignInButton.performClick()
        // The Google button starts an activity for a result. Its request is kept so the reply can
        // be addressed to it.
        val request = shadowOf(login).nextStartedActivityForResult
        assertNotNull(request)

        // what SignInHubActivity returns: the signed-in account and a success status
        val account = GoogleSignInAccount.zaa(
            "g-1", googleIdToken("g-1-$email", email), email, "Google User", "Google", "User",
            null, Long.MAX_VALUE / 1000, "obfuscated-g-1", emptySet<com.google.android.gms.common.api.Scope>()
        )
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // receiveResult hands the intent back to the activity as the reply to that exact request
        // with RESULT_OK.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, data)

        assertTrue(waitFor { MainActivity::class.java.name in started(login) })
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun cancelledGooglePickerShowsAToast() {
        val login = open()
        login.binding.googleSignInButton.performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // A cancelled picker returns no data intent at all.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // Only the message's prefix is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google sign in failed"))
        assertNull(auth.currentUser)
    }

    /**
     * Clicks the Facebook button, checks that FacebookActivity was started and takes out the
     * LoginClient.Request packed into its intent. It builds a result for that request with the
     * given lambda, delivers it with the code, and idles the looper so the callbacks run.
     */
    private fun facebookResult(login: LoginActivity, result: (LoginClient.Request) -> LoginClient.Result, code: Int) {
        login.binding.facebookSignInButton.performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", started.intent.component?.className)
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val data = Intent().putExtra("com.facebook.LoginFragment:Result", result(request))
        shadowOf(login).receiveResult(started.intent, code, data)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun facebookSignInAsksToVerifyTheSharedAddress_thenReachesMain() {
        val login = open()
        val userId = "fb-user-${UUID.randomUUID()}"
        // This token is granted the email permission, so an address can be shared with Firebase.
        val facebookLogin = { request: LoginClient.Request ->
            val token = AccessToken(
                "fb-token-${UUID.randomUUID()}", "000000000000000", userId, listOf("email", "public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
            )
            LoginClient.Result.createTokenResult(request, token)
        }
        // On a first sign-in the shared address is not yet verified, so a verification mail and
        // dialog are expected instead of MainActivity.
        facebookResult(login, facebookLogin, Activity.RESULT_OK)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(dialogTexts().contains("Please verify your email address. A verification email has been sent."))
        assertNull(auth.currentUser)
        assertFalse(MainActivity::class.java.name in started(login))

        // following the mail's link, then signing in with Facebook again
        FirebaseAuth.markEmailVerified(FirebaseAuth.getSentVerificationEmails().last())
        // The prompt is closed before the second attempt, which uses the same user id and now
        // finds the address verified.
        ShadowDialog.getLatestDialog().dismiss()
        facebookResult(login, facebookLogin, Activity.RESULT_OK)
        assertTrue(waitFor { MainActivity::class.java.name in started(login) })
        assertNotNull(auth.currentUser)
    }

    /** Without the email permission there is no address to mail: an error shows and no one stays signed in. */
    @Test
    fun facebookSignInWithoutTheAddressLeavesNoOneSignedIn() {
        val login = open()
        // Only public_profile is granted, so no email reaches the sign-in.
        facebookResult(login, { request ->
            val token = AccessToken(
                "fb-token-${UUID.randomUUID()}", "000000000000000", "fb-user-${UUID.randomUUID()}", listOf("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
            )
            LoginClient.Result.createTokenResult(request, token)
        }, Activity.RESULT_OK)
        assertTrue(waitFor { login.binding.emailLayout.error?.startsWith("Email authentication error") == true })
        assertNull(auth.currentUser)
        assertFalse(MainActivity::class.java.name in started(login))
    }

    @Test
    fun cancelledFacebookLoginShowsAToast() {
        val login = open()
        // The cancel result is delivered with RESULT_CANCELED, as the SDK's activity would return
        // it.
        facebookResult(login, { LoginClient.Result.createCancelResult(it, "cancelled") }, Activity.RESULT_CANCELED)
        assertEquals("Facebook sign in cancelled", ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
    }

    @Test
    fun guestGetsAnAnonymousAccount_andReachesMain() {
        val login = open()
        login.binding.anonymousSignInButton.performClick()
        assertTrue(waitFor { MainActivity::class.java.name in started(login) })
        // The guest path must leave an anonymous Firebase user signed in.
        assertTrue(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun skipSavesTheFlag_andOpensMain() {
        val login = open()
        login.binding.skipButton.performClick()
        val prefs = StandIn.prefs("auth_preferences")
        assertTrue(prefs.getBoolean("login_skipped", false))
        // The default is true, so this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("user_signed_in", true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun confirmPasswordResetSetsTheNewPassword() {
        val email = newEmail()
        verifiedAccount(email, "Secret12")
        // Sending the reset mail records a code for this address, which the view model needs next.
        auth.sendPasswordResetEmail(email)
        val login = open()
        val vm = login.viewModel()

        // Calls the view model directly with the recorded code, bypassing any reset UI.
        vm.confirmPasswordReset(FirebaseAuth.getPasswordResetCode(email)!!, "Changed34")
        assertTrue(waitFor { vm.authState.value == LoginViewModel.AuthState.PasswordResetSuccess })
        // A used code is cleared, so it cannot be applied twice.
        assertNull(FirebaseAuth.getPasswordResetCode(email))

        login.signIn(email, "Changed34")
        // signIn has already waited out Loading, so the start to MainActivity is recorded by now.
        assertTrue(MainActivity::class.java.name in started(login))
    }
}
