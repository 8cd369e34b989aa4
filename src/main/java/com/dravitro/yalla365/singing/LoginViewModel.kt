/*
 * Exposes authentication actions to the UI as one observable state. Each action method launches a
 * coroutine in viewModelScope, sets Loading, calls the matching AuthRepository method and maps its
 * Success or Error result onto an AuthState subclass. Every action writes the same _authState, so
 * a later call replaces the result of an earlier one. signOut and isUserSignedIn go straight to
 * FirebaseAuth instead of through the repository, and neither changes the state.
 */
package com.dravitro.yalla365.singing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch

class LoginViewModel(private val authRepository: AuthRepository) : ViewModel() {
    /**
     * The state starts as Idle, so a new observer gets a value at once instead of waiting for
     * the first call.
     */
    private val _authState = MutableLiveData<AuthState>(AuthState.Idle)
    /**
     * Read-only view for observers; only this class writes to _authState.
     */
    val authState: LiveData<AuthState> = _authState

    /**
     * The outcomes the UI can render; the action methods map each repository result to exactly one
     * of these.
     */
    sealed class AuthState {
        object Idle : AuthState()
        object AnonymousSignInSuccess : AuthState()
        object Loading : AuthState()
        /**
         * user comes from getCurrentUser right after the repository call and stays nullable, so
         * observers must handle a Success with no user.
         */
        data class Success(val user: FirebaseUser? = null) : AuthState()
        /**
         * Only the email sign-in and sign-up paths pass remainingAttempts; every other error path
         * leaves it null.
         */
        data class Error(
            val message: String,
            val errorType: AuthRepository.ErrorType = AuthRepository.ErrorType.GENERAL,
            val remainingAttempts: Int? = null
        ) : AuthState()
        object EmailVerificationSent : AuthState()
        object PasswordResetEmailSent : AuthState()
        object PasswordResetSuccess : AuthState()
    }

    fun signInWithEmail(email: String, password: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be set directly
            // here; Loading is published before the repository call starts.
            _authState.value = AuthState.Loading
            when (val result = authRepository.signInWithEmail(email, password)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.Success(authRepository.getCurrentUser())
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType, result.remainingAttempts)
            }
        }
    }

    /**
     * A successful sign-up emits EmailVerificationSent rather than Success, so no user object
     * reaches the UI on this path.
     */
    fun signUpWithEmail(email: String, password: String) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.signUpWithEmail(email, password)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.EmailVerificationSent
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType, result.remainingAttempts)
            }
        }
    }

    /**
     * Errors from this path pass message and errorType but drop remainingAttempts.
     */
    fun signInWithGoogle(account: GoogleSignInAccount) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.signInWithGoogle(account)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.Success(authRepository.getCurrentUser())
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    fun signInWithFacebook(token: AccessToken) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.signInWithFacebook(token)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.Success(authRepository.getCurrentUser())
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * A separate success state lets the UI tell an anonymous session apart from a normal Success.
     */
    fun signInAnonymously() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.signInAnonymously()) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.AnonymousSignInSuccess
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * Leaves authState unchanged, so observers still see the last state unless resetState is also
     * called.
     */
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    fun sendPasswordResetEmail(email: String) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.sendPasswordResetEmail(email)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.PasswordResetEmailSent
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * The code argument is handed unchanged to the repository, which decides whether it is valid.
     */
    fun confirmPasswordReset(code: String, newPassword: String) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.confirmPasswordReset(code, newPassword)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.PasswordResetSuccess
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * Success here emits the same AuthState.Success as sign-in, so an observer cannot tell a
     * password change from a new sign-in.
     */
    fun updatePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.updatePassword(currentPassword, newPassword)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.Success(authRepository.getCurrentUser())
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * Shares EmailVerificationSent with sign-up and account conversion, so the UI shows the same
     * outcome for all three.
     */
    fun resendVerificationEmail() {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.resendVerificationEmail()) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.EmailVerificationSent
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }


    /**
     * On success the state becomes EmailVerificationSent, matching sign-up.
     */
    fun convertAnonymousToEmail(email: String, password: String) {
        viewModelScope.launch {
            _authState.value = AuthState.Loading
            when (val result = authRepository.convertAnonymousToEmail(email, password)) {
                is AuthRepository.AuthResult.Success -> _authState.value = AuthState.EmailVerificationSent
                is AuthRepository.AuthResult.Error -> _authState.value = AuthState.Error(result.message, result.errorType)
            }
        }
    }

    /**
     * Reads the current Firebase user synchronously and ignores authState, so it can report true
     * while the state is Idle or Error.
     */
    fun isUserSignedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    /**
     * Clears the state and also asks the repository to reset its login-attempt count, so a
     * following Error may report a fresh remainingAttempts value.
     */
    fun resetState() {
        _authState.value = AuthState.Idle
        authRepository.resetLoginAttempts()
    }
}
