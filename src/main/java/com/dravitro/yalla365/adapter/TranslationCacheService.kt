/*
 * Keeps a persistent map from source text to translated text in private SharedPreferences, stored
 * as one JSON string that Gson reads and writes as a whole. Every lookup parses the full map, and
 * every change rewrites all of it: getTranslation, saveTranslation and removeTranslation each go
 * through getCachedTranslations and then write back. Each entry carries its own save time, and
 * entries seven days old or more count as expired. Expired entries are dropped in bulk when the
 * service is constructed, and one at a time when a lookup finds one. Writes use apply(), so they
 * reach disk asynchronously.
 */
package com.dravitro.yalla365.adapter

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class TranslationCacheService(context: Context) {
    private val TAG = "TranslationCacheService"
    private val PREFS_NAME = "translation_cache"
    private val TRANSLATIONS_KEY = "cached_translations"
    private val CACHE_TIMESTAMP_KEY = "cache_timestamp"
    /**
     * Age limit in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    private val CACHE_DURATION = TimeUnit.DAYS.toMillis(7) // Cache validity: 7 days

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Runtime generic type, so Gson builds a Map with CachedTranslation values rather than raw
     * nested maps.
     */
    private val mapType: Type = object : TypeToken<Map<String, CachedTranslation>>() {}.type

    /**
     * One stored entry; timestamp defaults to the moment of construction, which is how
     * saveTranslation stamps each save.
     */
    data class CachedTranslation(
        val translatedText: String,
        val timestamp: Long = System.currentTimeMillis()
    )

    init {
        // Clean up expired translations when service starts
        cleanupExpiredCache()
    }

    /**
     * Walks the map with an explicit iterator so entries can be removed during traversal, and
     * writes back only if something was removed. Any failure is logged and the stored cache is
     * left as it was.
     */
    private fun cleanupExpiredCache() {
        try {
            val cache = getCachedTranslations().toMutableMap()
            var hasExpired = false

            val iterator = cache.entries.iterator()
            while (iterator.hasNext()) {
                if (!isTranslationValid(iterator.next().value.timestamp)) {
                    iterator.remove()
                    hasExpired = true
                }
            }

            if (hasExpired) {
                prefs.edit().putString(TRANSLATIONS_KEY, gson.toJson(cache)).apply()
                Log.d(TAG, "Cleaned up expired translations from cache")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning up expired cache", e)
        }
    }

    /**
     * Returns an empty map when nothing is stored (the "{}" default), when Gson yields null, or
     * when parsing fails, so callers never get null or an exception from here.
     */
    private fun getCachedTranslations(): Map<String, CachedTranslation> {
        val json = prefs.getString(TRANSLATIONS_KEY, "{}")
        return try {
            gson.fromJson(json, mapType) ?: emptyMap()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing cached translations", e)
            emptyMap()
        }
    }

    /**
     * Valid only while age is strictly below CACHE_DURATION: saved 604,799,999 ms ago is valid,
     * exactly 604,800,000 ms ago is expired.
     */
    private fun isTranslationValid(timestamp: Long): Boolean {
        return System.currentTimeMillis() - timestamp < CACHE_DURATION
    }

    /**
     * Rewrites the whole map even when the key was absent.
     */
    private fun removeTranslation(originalText: String) {
        try {
            val cache = getCachedTranslations().toMutableMap()
            cache.remove(originalText)
            prefs.edit().putString(TRANSLATIONS_KEY, gson.toJson(cache)).apply()
        } catch (e: Exception) {
            Log.e(TAG, "Error removing translation from cache", e)
        }
    }

    /**
     * Clears every key in this preferences file, not only the translations entry.
     */
    fun clearCache() {
        prefs.edit().clear().apply()
        Log.d(TAG, "Translation cache cleared")
    }

    /**
     * Returns null for a miss, an expired entry or any error, so callers treat all three alike as
     * "not cached".
     */
    fun getTranslation(originalText: String): String? {
        // Blank input is returned as its own translation without reading storage.
        if (originalText.isBlank()) return originalText

        return try {
            val cache = getCachedTranslations()
            val cachedTranslation = cache[originalText]

            if (cachedTranslation != null) {
                if (isTranslationValid(cachedTranslation.timestamp)) {
                    Log.d(TAG, "Cache hit for: $originalText")
                    cachedTranslation.translatedText
                } else {
                    // Remove expired cache entry
                    Log.d(TAG, "Cache expired for: $originalText")
                    removeTranslation(originalText)
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting translation from cache", e)
            null
        }
    }

    fun saveTranslation(originalText: String, translatedText: String) {
        // A blank source or blank result is ignored, so an empty translation is never stored.
        if (originalText.isBlank() || translatedText.isBlank()) return

        try {
            val cache = getCachedTranslations().toMutableMap()
            // Overwrites any earlier entry for the same text and restarts its seven-day age.
            cache[originalText] = CachedTranslation(translatedText)

            prefs.edit()
                .putString(TRANSLATIONS_KEY, gson.toJson(cache))
                .apply()

            Log.d(TAG, "Saved translation: $originalText -> $translatedText")
        } catch (e: Exception) {
            Log.e(TAG, "Error saving translation to cache", e)
        }
    }
}
