/*
 * Keeps the chosen time zone ID in private shared preferences and answers whether it is Cairo or
 * Riyadh.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class TimeZoneService(private val context: Context) {
    private val prefs: SharedPreferences = 
        context.getSharedPreferences(TIMEZONE_PREFS, Context.MODE_PRIVATE)

    companion object {
        const val TIMEZONE_PREFS = "timezone_prefs"
        const val TIMEZONE_KEY = "selected_timezone"
        val CAIRO_TIMEZONE = "Africa/Cairo"
        val RIYADH_TIMEZONE = "Asia/Riyadh"
        const val DEFAULT_TIMEZONE = "Africa/Cairo"
    }

    fun isCairoTimeZone(): Boolean = getCurrentTimeZone() == CAIRO_TIMEZONE
    
    fun isRiyadhTimeZone(): Boolean = getCurrentTimeZone() == RIYADH_TIMEZONE

    fun getCurrentTimeZone(): String {
        // An unset value counts as Cairo, since the default equals CAIRO_TIMEZONE; the elvis also
        // covers a stored null.
        return prefs.getString(TIMEZONE_KEY, DEFAULT_TIMEZONE) ?: DEFAULT_TIMEZONE
    }

    /**
     * Any string is accepted; one that matches neither constant makes both checks false.
     */
    fun setTimeZone(timeZone: String) {
        prefs.edit { putString(TIMEZONE_KEY, timeZone) }
    }
}
