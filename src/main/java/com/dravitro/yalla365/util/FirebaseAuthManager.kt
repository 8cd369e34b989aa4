/*
 * Tracks whether the user is signed in to Firebase through Google Sign-In and publishes the result
 * as a StateFlow of AuthState. Construction checks Play Services, builds the Google client,
 * registers a Firebase listener and reads the current user, and any failure there leaves the flow
 * in Error. A caller launches the intent from getSignInIntent, then passes the returned Task to
 * handleSignInResult, which trades the Google ID token for a Firebase credential. The listener and
 * the explicit paths all write the same flow, with each signed-in user mapped to a UserProfile by
 * updateAuthState.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class FirebaseAuthManager(private val context: Context) {
    private val tag = "FirebaseAuthManager"
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Assigned only in initializeGoogleSignIn; if the Play Services check throws first, it stays
     * unassigned and getSignInIntent or signOut throw UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Starts as SignedOut; an Error value stays until a later sign-in, sign-out or listener
     * callback writes a new state.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.SignedOut)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    companion object {
        private const val GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * Runs during construction, so the listener is registered and a first state is set before any
     * caller can collect authState.
     */
    init {
        initializeAuth()
    }

    /**
     * Play Services is checked before the client is built so that a missing service aborts early,
     * and the catch turns any thrown step into an Error state instead of failing the constructor.
     */
    private fun initializeAuth() {
        try {
            Log.d(tag, "Initializing FirebaseAuthManager")
            
            // Check if Google Play Services is available
            checkGooglePlayServices()
            
            // Initialize Google Sign-In
            initializeGoogleSignIn()
            
            // Setup auth state listener
            setupAuthStateListener()
            
            // Check initial auth state
            checkInitialAuthState()
            
        } catch (e: Exception) {
            Log.e(tag, "Error initializing auth manager", e)
            _authState.value = AuthState.Error("Failed to initialize authentication: ${e.message}")
        }
    }

    private fun checkGooglePlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Every code other than SUCCESS is treated the same: the throw is caught in initializeAuth
        // and becomes an Error state.
        if (resultCode != ConnectionResult.SUCCESS) {
            val errorMessage = googleApiAvailability.getErrorString(resultCode)
            Log.e(tag, "Google Play Services not available: $errorMessage")
            throw IllegalStateException("Google Play Services not available: $errorMessage")
        }
    }

    private fun initializeGoogleSignIn() {
        try {
            // requestIdToken makes the returned account carry an ID token; firebaseAuthWithGoogle
            // stops with an Error when that token is null.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(GOOGLE_CLIENT_ID)
                .requestEmail()
                .requestProfile()
                .build()

            googleSignInClient = GoogleSignIn.getClient(context, gso)
            Log.d(tag, "Google Sign-In client initialized successfully")
        } catch (e: Exception) {
            Log.e(tag, "Failed to initialize Google Sign-In", e)
            // Rethrown so that the catch in initializeAuth records the failure as an Error state.
            throw IllegalStateException("Failed to initialize Google Sign-In", e)
        }
    }

    private fun setupAuthStateListener() {
        // Fires on Firebase sign-in and sign-out, so results of signInWithCredential and signOut
        // also reach the flow through here.
        firebaseAuth.addAuthStateListener { auth ->
            val user = auth.currentUser
            Log.d(tag, "Auth state changed. User: ${user?.email}")
            if (user != null) {
                updateAuthState(user)
            } else {
                _authState.value = AuthState.SignedOut
            }
        }
    }

    private fun checkInitialAuthState() {
        val currentUser = firebaseAuth.currentUser
        Log.d(tag, "Initial auth state check. Current user: ${currentUser?.email}")
        if (currentUser != null) {
            updateAuthState(currentUser)
        } else {
            _authState.value = AuthState.SignedOut
        }
    }

    /**
     * Same logic as checkInitialAuthState, exposed so a caller can resync the flow with Firebase's
     * current user outside the listener.
     */
    fun checkCurrentUser() {
        val currentUser = firebaseAuth.currentUser
        Log.d(tag, "Checking current user: ${currentUser?.email}")
        if (currentUser != null) {
            updateAuthState(currentUser)
        } else {
            _authState.value = AuthState.SignedOut
        }
    }

    /**
     * The caller must launch this intent for a result and hand the resulting Task to
     * handleSignInResult.
     */
    fun getSignInIntent(): Intent {
        Log.d(tag, "Getting sign in intent")
        return googleSignInClient.signInIntent
    }

    suspend fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        Log.d(tag, "Handling sign in result")
        try {
            // Passing ApiException makes a failed Google sign-in throw that type, so its status
            // code can be mapped by handleSignInError; other exceptions fall to the generic
            // branch.
            val account = task.getResult(ApiException::class.java)
            Log.d(tag, "Google sign in succeeded: ${account.email}")
            firebaseAuthWithGoogle(account)
        } catch (e: ApiException) {
            handleSignInError(e)
        } catch (e: Exception) {
            Log.e(tag, "Unexpected error during sign in", e)
            _authState.value = AuthState.Error("Unexpected error: ${e.message}")
        }
    }

    private suspend fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        Log.d(tag, "Authenticating with Firebase")
        try {
            val idToken = account.idToken
            if (idToken == null) {
                Log.e(tag, "ID Token is null")
                _authState.value = AuthState.Error("Authentication failed: No ID token")
                return
            }
            
            // Only the ID token is used; the access token argument is null.
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            // await suspends until Firebase answers; a failed sign-in throws here and is mapped by
            // handleFirebaseAuthError.
            val result = firebaseAuth.signInWithCredential(credential).await()
            val firebaseUser = result.user
            
            if (firebaseUser != null) {
                Log.d(tag, "Firebase auth succeeded: ${firebaseUser.email}")
                updateAuthState(firebaseUser)
            } else {
                Log.e(tag, "Firebase auth succeeded but user is null")
                _authState.value = AuthState.Error("Authentication failed: No user data")
            }
        } catch (e: Exception) {
            handleFirebaseAuthError(e)
        }
    }

    /**
     * Firebase is signed out before Google; if the Google step throws, Firebase is already signed
     * out but the flow ends in Error rather than SignedOut.
     */
    suspend fun signOut() {
        Log.d(tag, "Signing out")
        try {
            firebaseAuth.signOut()
            googleSignInClient.signOut().await()
            _authState.value = AuthState.SignedOut
            Log.d(tag, "Sign out successful")
        } catch (e: Exception) {
            Log.e(tag, "Error signing out", e)
            _authState.value = AuthState.Error("Error signing out: ${e.message}")
        }
    }

    /**
     * A null name or email becomes an empty string, while photoUrl and phoneNumber stay nullable.
     */
    private fun updateAuthState(user: FirebaseUser) {
        Log.d(tag, "Updating auth state for user: ${user.email}")
        _authState.value = AuthState.SignedIn(
            UserProfile(
                id = user.uid,
                name = user.displayName ?: "",
                email = user.email ?: "",
                photoUrl = user.photoUrl?.toString(),
                phoneNumber = user.phoneNumber
            )
        )
    }

    private fun handleSignInError(e: ApiException) {
        Log.e(tag, "Google sign in failed", e)
        // Each status maps to a fixed message; for example a user dismissing the account picker
        // gives SIGN_IN_CANCELLED and an Error of "Sign in was cancelled", not SignedOut.
        val errorMessage = when (e.statusCode) {
            CommonStatusCodes.SIGN_IN_REQUIRED -> {
                Log.d(tag, "Sign in required")
                "Sign in is required"
            }
            CommonStatusCodes.INVALID_ACCOUNT -> {
                Log.e(tag, "Invalid account")
                "Invalid account selected"
            }
            CommonStatusCodes.NETWORK_ERROR -> {
                Log.e(tag, "Network error during sign in")
                "Network error occurred"
            }
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                Log.d(tag, "Sign in cancelled by user")
                "Sign in was cancelled"
            }
            else -> {
                Log.e(tag, "Unknown error: ${e.statusCode}")
                "An unknown error occurred: ${e.statusCode}"
            }
        }
        _authState.value = AuthState.Error(errorMessage)
    }

    private fun handleFirebaseAuthError(e: Exception) {
        Log.e(tag, "Firebase authentication failed", e)
        // Matching is a case-sensitive substring test with "network" checked first, so a message
        // containing both words yields "Network error occurred"; a null message falls to else and
        // prints null.
        val errorMessage = when {
            e.message?.contains("network") == true -> "Network error occurred"
            e.message?.contains("credential") == true -> "Invalid credentials"
            else -> "An unknown error occurred: ${e.message}"
        }
        _authState.value = AuthState.Error(errorMessage)
    }
}
