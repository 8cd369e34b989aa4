/*
 * Keeps one text size value in private shared preferences, which is read and written through the
 * textSize property.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.content.SharedPreferences

class TextSizeManager(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(TEXT_SIZE_PREFS, Context.MODE_PRIVATE)

    /**
     * Falls back to MEDIUM_TEXT when nothing is saved; the setter stores any float, not only the
     * three constants.
     */
    var textSize: Float
        get() = prefs.getFloat(TEXT_SIZE_KEY, MEDIUM_TEXT)
        set(value) = prefs.edit().putFloat(TEXT_SIZE_KEY, value).apply()

    companion object {
        const val LARGE_TEXT = 1.2f
        const val MEDIUM_TEXT = 1.0f
        const val SMALL_TEXT = 0.8f

        const val TEXT_SIZE_PREFS = "text_size_prefs"
        const val TEXT_SIZE_KEY = "text_size"
    }
}
