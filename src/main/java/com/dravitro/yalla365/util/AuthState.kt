/*
 * Sign-in status: signed in with a profile, failed with a message, or signed out.
 */
package com.dravitro.yalla365.util

sealed class AuthState {
    data class SignedIn(val userProfile: UserProfile) : AuthState()
    data class Error(val message: String) : AuthState()
    object SignedOut : AuthState()
}
