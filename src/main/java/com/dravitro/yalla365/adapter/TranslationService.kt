/*
 * Translates English text to Arabic through the DeepL REST API, with TranslationCacheService as a
 * persistent cache in front of it. translateText runs on the IO dispatcher and returns blank input
 * unchanged. It returns a cached result when one exists. Otherwise it posts a JSON request through
 * an OkHttp client whose interceptor logs request and response metadata, and it caches the first
 * translation from a successful reply. Every failure path yields the original text: an HTTP error,
 * a missing or unparsable body, an empty translations list, or a thrown exception. Callers
 * therefore always get a non-null string.
 */
package com.dravitro.yalla365.adapter

import android.util.Log

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class TranslationService(
    private val translationCacheService: TranslationCacheService
) {
    private val TAG = "TranslationService"

    /**
     * One client is used for all calls; connect and read each give up after 30 seconds, and a
     * timeout surfaces as an exception that translateText turns into the original text.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)

        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            Log.d(TAG, "===== Translation Request Details =====")
            Log.d(TAG, "URL: ${request.url}")
            Log.d(TAG, "Method: ${request.method}")

            // Logs every header but replaces the Authorization value with asterisks.
            request.headers.forEach { (name, value) ->
                Log.d(TAG, "Header - $name: ${if (name == "Authorization") "***" else value}")
            }

            // The interceptor passes the response through unchanged; it only observes.
            val response = chain.proceed(request)

            Log.d(TAG, "===== Translation Response Details =====")
            Log.d(TAG, "Response Code: ${response.code}")
            Log.d(TAG, "Response Message: ${response.message}")

            response
        }
        .build()

    fun clearCache() {
        Log.d(TAG, "Clearing translation cache")
        translationCacheService.clearCache()
    }

    /**
     * Runs on Dispatchers.IO because the cache reads SharedPreferences and the HTTP call below
     * blocks the thread.
     */
    suspend fun translateText(text: String): String = withContext(Dispatchers.IO) {
        Log.d(TAG, "Starting translation for text: $text")
        if (text.isBlank()) {
            Log.d(TAG, "Text is blank, returning original")
            return@withContext text
        }

        // Try to get from persistent cache first
        val cachedTranslation = translationCacheService.getTranslation(text)
        if (cachedTranslation != null) {
            Log.d(TAG, "Found translation in persistent cache: $cachedTranslation")
            return@withContext cachedTranslation
        }

        try {
            // Create JSON request
            val jsonBody = JSONObject().apply {
                // DeepL takes text as an array even for one string; only this single element is
                // sent and only element 0 is read back.
                put("text", JSONArray().put(text))
                put("target_lang", "ar")  // Lowercase for Arabic
                put("source_lang", "en")  // Lowercase for English
                put("formality", "default")
            }

            // Log request details
            Log.d(TAG, "Request JSON body: ${jsonBody.toString()}")

            // JSON content type
            val requestBody = jsonBody.toString().toRequestBody("application/json".toMediaType())

            val request = Request.Builder()
                .url(TranslationConfig.DEEPL_API_URL)
                .post(requestBody)
                .header("Authorization", "DeepL-Auth-Key ${TranslationConfig.DEEPL_API_KEY}")
                .header("Content-Type", "application/json")
                .build()

            Log.d(TAG, "Sending request to DeepL API...")

            // FirebasePerfOkHttpClient.execute runs the synchronous call so that Firebase
            // Performance records it; use closes the response on every path, including the early
            // returns.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val responseBody = response.body?.string()
                Log.d(TAG, "Response received. Code: ${response.code}")
                Log.d(TAG, "Response body: $responseBody")

                if (!response.isSuccessful) {
                    Log.e(TAG, "Translation failed! Code: ${response.code}, Body: $responseBody")
                    // Non-2xx replies return the source text and are not cached, so the next call
                    // for the same text sends the request again.
                    return@withContext text
                }

                try {
                    // A null body skips parsing and falls through to the fallback below.
                    responseBody?.let { jsonStr ->
                        val json = JSONObject(jsonStr)
                        val translations = json.getJSONArray("translations")
                        if (translations.length() > 0) {
                            // Expects {"translations":[{"text":...}]}; a missing key or wrong type
                            // throws JSONException, which is caught below.
                            val translatedText = translations.getJSONObject(0).getString("text")
                            Log.d(TAG, "Successfully translated '$text' to '$translatedText'")

                            // Save to persistent cache
                            translationCacheService.saveTranslation(text, translatedText)

                            return@withContext translatedText
                        } else {
                            Log.e(TAG, "No translations in response")
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to parse response: ${e.message}", e)
                }

                Log.d(TAG, "Falling back to original text")
                // Reached when the body is null, the list is empty or parsing failed; this value
                // becomes the result of the use block and so of the function.
                text
            }
        } catch (e: Exception) {
            Log.e(TAG, "Translation failed with exception", e)
            // Covers network errors, timeouts and failures while building the request.
            text
        }
    }
}
