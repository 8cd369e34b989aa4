/*
 * Drives the app's sign-in screen: it collects email and password, Google and Facebook
 * credentials, guest sign-in and skip choices, and hands each one to a view model. The view
 * model's auth state comes back through one observer, which switches the loading state, shows
 * field errors, dialogs or toasts, or opens the main screen. Google results return through an
 * activity-result launcher, while Facebook results arrive in onActivityResult and are passed to
 * the Facebook callback manager. onCreate must set things up in order: the bypass check runs
 * first, then the view binding is created, then the SDK clients, the listeners and finally the
 * state observer.
 */
package com.dravitro.yalla365

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.getSystemService
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravitro.yalla365.databinding.ActivityLoginBinding
import com.dravitro.yalla365.databinding.ForgetPassDialogBinding
import com.dravitro.yalla365.singing.AuthRepository.ErrorType
import com.dravitro.yalla365.singing.LoginViewModel
import com.dravitro.yalla365.singing.PreferencesHelper
import com.dravitro.yalla365.singing.SignUpDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point, so the viewModels() delegate below can get a Hilt-provided
 * LoginViewModel scoped to this activity.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set in setupFacebookSignIn; onActivityResult passes Facebook results through it, so it must
     * exist before any Facebook login starts.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    lateinit var binding: ActivityLoginBinding

    /**
     * Locks every input through showLoading for 30 000 ms, then unlocks them and asks the view
     * model to reset its state. Nothing cancels the posted callback, so it fires even if another
     * state arrives before the 30 seconds are up.
     */
    private fun disableInputsTemporarily() {
        showLoading(true)
        binding.root.postDelayed({
            showLoading(false)
            viewModel.resetState()
        }, 30000)
    }

    /**
     * The login button is turned back on first, and then each error type gets its own reaction.
     * Only TOO_MANY_REQUESTS leaves the inputs locked, by way of disableInputsTemporarily.
     */
    private fun handleAuthError(error: LoginViewModel.AuthState.Error) {
        binding.loginButton.isEnabled = true

        when (error.errorType) {
            ErrorType.INVALID_EMAIL -> {
                binding.emailLayout.error = error.message
                binding.emailInput.requestFocus()
            }

            ErrorType.INVALID_PASSWORD -> {
                binding.passwordLayout.error = error.message
                binding.passwordInput.requestFocus()
                // The reset link shows only when the count is known and low. For example, 2 or 0
                // remaining shows it, while 3 or null leaves it as it was.
                if (error.remainingAttempts != null && error.remainingAttempts <= 2) {
                    binding.forgotPasswordText.apply {
                        visibility = View.VISIBLE
                        setTextColor(getColor(R.color.error))
                        text = "Forgotten password? Click here to reset"
                    }
                }
            }

            ErrorType.USER_NOT_FOUND -> {
                binding.emailLayout.error = error.message
                binding.emailInput.requestFocus()
                // An unknown account brings up the sign-up link so the user can register with the
                // email they just typed.
                binding.signUpText.apply {
                    visibility = View.VISIBLE
                    setTextColor(getColor(R.color.primary))
                }
            }

            ErrorType.TOO_MANY_REQUESTS -> {
                handleError(error.message)
                disableInputsTemporarily()
                binding.forgotPasswordText.visibility = View.VISIBLE
            }

            ErrorType.NETWORK_ERROR -> {
                handleError(error.message)
                // The retry button does not repeat the request; its listener only resets the view
                // model state and hides the button.
                showRetryButton(true)
            }

            ErrorType.ANONYMOUS_SIGN_IN_FAILED -> {
                handleError("Failed to sign in anonymously. Please try again or use another sign-in method.")
            }

            ErrorType.EMAIL_NOT_VERIFIED -> {
                showEmailVerificationDialog(error.message)
            }

            else -> {
                handleError(error.message)
            }
        }
    }

    private fun handleError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun hideKeyboard() {
        currentFocus?.let { view ->
            getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task, so Back from the main screen cannot come
     * back to login; finish() also closes this instance.
     */
    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    private fun observeAuthState() {
        // The observer is tied to this activity's lifecycle, so it only fires while the screen is
        // at least started and is removed on destroy.
        viewModel.authState.observe(this) { state ->
            when (state) {
                is LoginViewModel.AuthState.Error -> {
                    // Loading is turned off before the error handler runs, so inputs the handler
                    // disables (the 30 s lockout) stay disabled.
                    showLoading(false)
                    handleAuthError(state)
                }

                LoginViewModel.AuthState.Loading -> showLoading(true)
                is LoginViewModel.AuthState.Success -> {
                    showLoading(false)
                    navigateToMain()
                }

                // Idle clears field errors, turns the buttons back on and hides retry, which is
                // how a resetState call clears the screen.
                LoginViewModel.AuthState.Idle -> {
                    showLoading(false)
                    resetUiState()
                }

                is LoginViewModel.AuthState.AnonymousSignInSuccess -> navigateToMain()

                LoginViewModel.AuthState.EmailVerificationSent -> {
                    showLoading(false)
                    showEmailVerificationDialog(getString(R.string.email_verification_required))
                }

                LoginViewModel.AuthState.PasswordResetEmailSent -> {
                    showLoading(false)
                    showPasswordResetSuccessDialog()
                }

                LoginViewModel.AuthState.PasswordResetSuccess -> showLoading(false)
            }
        }
    }

    /**
     * Unlike showLoading(false), this does not touch the enabled state of the email and password
     * fields, and it leaves the sign-up and forgot-password links as they are.
     */
    fun resetUiState() {
        binding.apply {
            emailLayout.error = null
            passwordLayout.error = null
            progressBar.visibility = View.GONE
            loginButton.isEnabled = true
            googleSignInButton.isEnabled = true
            facebookSignInButton.isEnabled = true
            anonymousSignInButton.isEnabled = true
            skipButton.isEnabled = true
            retryButton.visibility = View.GONE
        }
    }

    private fun setupAuth() {
        setupGoogleSignIn()
        setupFacebookSignIn()
    }

    private fun setupClickListeners() {
        // Only input that passes validateInputs reaches the view model; invalid input shows errors
        // on its layouts and makes no request.
        binding.loginButton.setOnClickListener {
            hideKeyboard()
            if (validateInputs()) {
                // Both values are trimmed, so leading or trailing spaces in the password are
                // dropped before sign-in.
                viewModel.signInWithEmail(
                    binding.emailInput.text.toString().trim(),
                    binding.passwordInput.text.toString().trim()
                )
            }
        }
        binding.anonymousSignInButton.setOnClickListener {
            hideKeyboard()
            viewModel.signInAnonymously()
        }
        binding.signUpContainer.setOnClickListener {
            showSignUpDialog()
        }
        binding.forgotPasswordText.setOnClickListener {
            showForgotPasswordDialog()
        }
        binding.googleSignInButton.setOnClickListener {
            hideKeyboard()
            // The chosen account comes back in googleSignInLauncher, not here.
            googleSignInLauncher.launch(googleSignInClient.signInIntent)
        }
        binding.facebookSignInButton.setOnClickListener {
            hideKeyboard()
            // The result is delivered to this activity's onActivityResult, which passes it to
            // callbackManager and then to the callback registered in setupFacebookSignIn.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email", "public_profile")
            )
        }
        // Skipping stores two flags, login skipped and not signed in, before going to the main
        // screen without any auth call.
        binding.skipButton.setOnClickListener {
            PreferencesHelper.setLoginSkipped(this, true)
            PreferencesHelper.setUserSignedIn(this, false)
            navigateToMain()
        }
        binding.signUpText.setOnClickListener {
            showSignUpDialog()
        }
    }

    private fun setupFacebookSignIn() {
        callbackManager = CallbackManager.Factory.create()
        // The callback is registered on the shared LoginManager instance. On success the access
        // token is passed on; cancel and error only show a toast.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    viewModel.signInWithFacebook(result.accessToken)
                }

                override fun onCancel() {
                    handleError("Facebook sign in cancelled")
                }

                override fun onError(error: FacebookException) {
                    handleError("Facebook sign in failed: ${error.message}")
                }

            })
    }

    /**
     * The launcher is created as a property initializer, so it is registered while the activity is
     * being constructed; registration after the activity has started is not allowed.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, and that case is
            // caught below. A null account does nothing.
            val account = task.getResult(ApiException::class.java)
            account?.let {
                viewModel.signInWithGoogle(it)
            }
        } catch (e: ApiException) {
            handleError("Google sign in failed: ${e.message}")
        }
    }

    private fun setupGoogleSignIn() {
        // Asking for an ID token with the web client id means the returned account carries a token
        // the view model can exchange; requestEmail adds the address to the account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Any edit to either field clears that field's error and resets the view model state, so an
     * old error state does not stay on screen while the user is correcting input.
     */
    private fun setupTextChangeListeners() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.emailLayout.error = null
                viewModel.resetState()
            }
        })

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.passwordLayout.error = null
                viewModel.resetState()
            }
        })
    }

    private fun setupUI() {
        setupClickListeners()
        setupTextChangeListeners()
    }

    private fun shouldBypassLogin(): Boolean {
        // Returns whatever the view model reports; when true, onCreate leaves before any view is
        // created.
        return viewModel.isUserSignedIn()
    }

    private fun showAnonymousSignInInfoDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Continue as Guest?")
            .setMessage("You can browse the app without creating an account, but some features may be limited. You can create a full account later.")
            .setPositiveButton("Continue") { _, _ ->
                viewModel.signInAnonymously()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showEmailVerificationDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.email_verification_required))
            .setMessage(message)
            .setPositiveButton(getString(R.string.resend_verification)) { _, _ ->
            }
            .setNegativeButton("OK", null)
            .show()
    }

    fun showError(message: String?) {
        // message.toString() turns a null message into the text "null" rather than throwing.
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun showForgotPasswordDialog() {
        val dialogBinding = ForgetPassDialogBinding.inflate(layoutInflater)
        // The dialog cannot be cancelled, so only the send and cancel buttons close it.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.forgot_password))
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dialogBinding.emailLayout.error = null
                dialogBinding.sendButton.isEnabled =
                    android.util.Patterns.EMAIL_ADDRESS.matcher(s.toString().trim()).matches()
            }
        })

        dialogBinding.sendButton.setOnClickListener {
            val email = dialogBinding.emailInput.text.toString().trim()
            // validateEmail checks the trimmed text again and shows a toast if it fails, so send
            // does nothing for an invalid address.
            if (validateEmail(email)) {
                dialogBinding.sendButton.isEnabled = false
                dialogBinding.cancelButton.isEnabled = false

                // The dialog closes right after the request starts. The result comes back through
                // observeAuthState as PasswordResetEmailSent or Error.
                viewModel.sendPasswordResetEmail(email)
                dialog.dismiss()
            }
        }

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * All buttons and both fields follow one flag. For example, showLoading(true) shows the
     * spinner and disables seven controls, and false does the opposite. It does not touch the
     * retry button or the text links.
     */
    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.loginButton.isEnabled = !show
        binding.googleSignInButton.isEnabled = !show
        binding.facebookSignInButton.isEnabled = !show
        binding.anonymousSignInButton.isEnabled = !show
        binding.skipButton.isEnabled = !show
        binding.emailInput.isEnabled = !show
        binding.passwordInput.isEnabled = !show
    }

    private fun showPasswordResetSuccessDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.password_reset_email_sent))
            .setMessage(
                getString(
                    R.string.please_check_your_email_for_instructions_to_reset_your_password
                )
            )
            .setPositiveButton("OK", null)
            .show()
    }

    private fun showRetryButton(show: Boolean) {
        binding.retryButton.visibility = if (show) View.VISIBLE else View.GONE
        // A new click listener is set each time the button is shown, replacing the last one;
        // clicking it resets state and hides the button.
        if (show) {
            binding.retryButton.setOnClickListener {
                viewModel.resetState()
                showRetryButton(false)
            }
        }
    }

    private fun showSignUpDialog() {
        val dialogBinding = SignUpDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.signUpButton.setOnClickListener {
            val email = dialogBinding.emailInput.text.toString().trim()
            val password = dialogBinding.passwordInput.text.toString().trim()
            val confirmPassword = dialogBinding.confirmPasswordInput.text.toString().trim()

            // The dialog stays open when validateSignUpInputs returns false; only valid input
            // sends the sign-up request and closes it.
            if (dialogBinding.validateSignUpInputs(email, password, confirmPassword)) {
                viewModel.signUpWithEmail(email, password)
                dialog.dismiss()
            }
        }

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Empty input is checked first, so an empty address shows "required" rather than "invalid".
     * Each failure shows a toast instead of a field error.
     */
    private fun validateEmail(email: String): Boolean = when {
        email.isEmpty() -> {
            showError(getString(R.string.error_email_required))
            false
        }

        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
            showError(getString(R.string.error_invalid_email))
            false
        }

        else -> true
    }

    /**
     * The two when blocks are independent, so a bad email and a bad password both show their
     * errors in one pass. The password length is checked after trimming: "  abc12 " becomes
     * "abc12", which is 5 characters and fails the rule of 6.
     */
    private fun validateInputs(): Boolean {
        val email = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()

        var isValid = true

        when {
            email.isEmpty() -> {
                binding.emailLayout.error = getString(R.string.email_is_required)
                isValid = false
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.emailLayout.error = getString(R.string.enter_a_valid_email_address)
                isValid = false
            }
        }

        when {
            password.isEmpty() -> {
                binding.passwordLayout.error = getString(R.string.password_is_required)
                isValid = false
            }

            password.length < 6 -> {
                binding.passwordLayout.error =
                    getString(R.string.password_must_be_at_least_6_characters)
                isValid = false
            }
        }

        return isValid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The super call comes first; Facebook's login activity then returns its result through
        // callbackManager, which calls the registered FacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A signed-in user goes straight to the main screen. Returning here skips creating the
        // binding and the listeners, which is safe only because navigateToMain finishes this
        // activity.
        if (shouldBypassLogin()) {
            navigateToMain()
            return
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup runs before setupUI so the Google client and Facebook callback exist before any
        // button can be pressed.
        setupAuth()
        setupUI()
        // The observer is attached last, after all views are bound, because the current auth state
        // may be delivered to it as soon as the activity starts.
        observeAuthState()
    }
}
