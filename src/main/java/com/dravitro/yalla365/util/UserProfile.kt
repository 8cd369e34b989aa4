/*
 * Immutable user record; photo URL and phone number may be null.
 */
package com.dravitro.yalla365.util

data class UserProfile(
    val id: String,
    val name: String,
    val email: String,
    val photoUrl: String?,
    val phoneNumber: String?
)
