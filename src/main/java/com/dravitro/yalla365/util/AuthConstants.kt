/*
 * Holds fixed user-facing message strings for sign-in outcomes, shared as compile-time constants
 * from one object.
 */
package com.dravitro.yalla365.util

object AuthConstants {
    const val SIGN_IN_REQUIRED = "Sign in is required"
    const val SIGN_IN_CANCELLED = "Sign in was cancelled"
    const val INVALID_ACCOUNT = "Invalid account selected"
    const val INVALID_CREDENTIALS = "Invalid credentials"
    const val NETWORK_ERROR = "Network error occurred"
    const val UNKNOWN_ERROR = "An unknown error occurred"
}
