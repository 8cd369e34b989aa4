/*
 * Keeps sign-in flags, a user id and a list of favorite match ids in app-private
 * SharedPreferences, reopening the store by name on each call. Login data sits in one store and
 * favorites in a separate "app_prefs" store, so clearing login state leaves favorites alone.
 * Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.dravitro.yalla365.singing

import android.content.Context

object PreferencesHelper {
    private const val PREF_NAME = "auth_preferences"
    private const val KEY_LOGIN_SKIPPED = "login_skipped"
    private const val KEY_USER_SIGNED_IN = "user_signed_in"
    private const val KEY_USER_ID = "user_id"

    private fun getSharedPreferences(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setLoginSkipped(context: Context, skipped: Boolean) {
        getSharedPreferences(context).edit().putBoolean(KEY_LOGIN_SKIPPED, skipped).apply()
    }

    fun hasSkippedLogin(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(KEY_LOGIN_SKIPPED, false)
    }

    fun setUserSignedIn(context: Context, signedIn: Boolean) {
        getSharedPreferences(context).edit().putBoolean(KEY_USER_SIGNED_IN, signedIn).apply()
    }

    fun isUserSignedIn(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(KEY_USER_SIGNED_IN, false)
    }

    fun setUserId(context: Context, userId: String) {
        getSharedPreferences(context).edit().putString(KEY_USER_ID, userId).apply()
    }

    fun getUserId(context: Context): String {
        // Gives an empty string when no id is stored, and clearLoginState does not remove this
        // key.
        return getSharedPreferences(context).getString(KEY_USER_ID, "") ?: ""
    }

    fun clearLoginState(context: Context) {
        getSharedPreferences(context).edit()
            .remove(KEY_LOGIN_SKIPPED)
            .remove(KEY_USER_SIGNED_IN)
            .apply()
    }

    fun saveFavoriteMatchIds(context: Context, favoriteMatchIds: List<String>) {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // For example, ["12","34"] is stored as "12,34", so ids must not contain commas, because
        // getFavoriteMatchIds splits on them.
        editor.putString("favorite_match_ids", favoriteMatchIds.joinToString(","))
        editor.apply()
    }

    fun getFavoriteMatchIds(context: Context): List<String> {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val idsString = prefs.getString("favorite_match_ids", "")
        // Splitting an empty string yields [""], which the blank filter drops, so nothing saved
        // reads back as an empty list; "12,,34" reads as ["12","34"].
        return idsString?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
    }
}
