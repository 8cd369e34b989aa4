/*
 * Builds video URLs for match events by filling a path pattern with league, match, event type and
 * minute, then adding a base URL and an optional query string. The base URL and fallback pattern
 * are mutable fields that start at the defaults, and only refreshConfig changes them.
 * generateVideoUrl first tries a per-match pattern from the API, then the stored pattern, and on
 * any exception a fixed literal layout. Stored values other than the defaults are used only after
 * refreshConfig has run.
 */
package com.dravitro.yalla365.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dravitro.yalla365.retrofit.MatchApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class VideoLinkService(
    private val remoteConfig: FirebaseRemoteConfig,
    private val apiService: MatchApiService
) {
    companion object {
        private const val BASE_URL_KEY = "video_base_url"
        private const val VIDEO_PATH_FORMAT_KEY = "video_path_format"
        private const val DEFAULT_BASE_URL = "https://videos.yourdomain.com"
        /**
         * Braced placeholders are filled in by generateUrlFromPattern, and any other braces stay
         * as they are.
         */
        private const val DEFAULT_PATH_FORMAT = "v2/{league}/match-{match_id}/{event_type}-{minute}"
    }

    /**
     * generateVideoUrl reads these two fields, and refreshConfig writes them.
     */
    private var baseUrl: String = DEFAULT_BASE_URL
    private var pathFormat: String = DEFAULT_PATH_FORMAT

    /**
     * With these defaults registered, Remote Config getString returns them for keys that the
     * fetched config lacks.
     */
    init {
        // Set default values
        remoteConfig.setDefaultsAsync(
            mapOf(
                BASE_URL_KEY to DEFAULT_BASE_URL,
                VIDEO_PATH_FORMAT_KEY to DEFAULT_PATH_FORMAT
            )
        )
    }

    private fun generateUrlFromPattern(
        pattern: String,
        leagueId: String,
        matchId: String,
        eventType: String,
        minute: Int,
        additionalParams: Map<String, String>
    ): String {
        // Values go in without URL encoding. For example, league "epl", match "42", event "GOAL"
        // and minute 90 with the default pattern give baseUrl + "/v2/epl/match-42/goal-90".
        var url = "$baseUrl/" + pattern
            .replace("{league}", leagueId)
            .replace("{match_id}", matchId)
            .replace("{event_type}", eventType.lowercase())
            .replace("{minute}", minute.toString())

        if (additionalParams.isNotEmpty()) {
            // Entries are joined in map order without encoding, so {q=hd, t=5} appends
            // "?q=hd&t=5".
            val queryString = additionalParams.entries.joinToString("&") {
                "${it.key}=${it.value}"
            }
            url += "?$queryString"
        }

        return url
    }

    suspend fun generateVideoUrl(
        leagueId: String,
        matchId: String,
        eventType: String,
        minute: Int,
        additionalParams: Map<String, String> = emptyMap()
    ): String = withContext(Dispatchers.Default) {
        // Any exception here leads to the literal layout, which ignores the stored pattern and
        // additionalParams and keeps the event type's case.
        try {
            // Try to get match-specific config from API
            val response = apiService.getMatchVideoConfig(matchId)

            // The response needs a successful status and a non-blank pattern; otherwise the stored
            // pathFormat is used.
            if (response.isSuccessful && !response.body()?.videoUrlPattern.isNullOrBlank()) {
                val responseBody = response.body()

                // Generate URL using match-specific pattern
                return@withContext generateUrlFromPattern(
                    pattern = responseBody?.videoUrlPattern!!,
                    leagueId = leagueId,
                    matchId = matchId,
                    eventType = eventType,
                    minute = minute,
                    additionalParams = additionalParams
                )
            }

            // Fall back to default configuration if no match-specific pattern
            return@withContext generateUrlFromPattern(
                pattern = pathFormat,
                leagueId = leagueId,
                matchId = matchId,
                eventType = eventType,
                minute = minute,
                additionalParams = additionalParams
            )
        } catch (e: Exception) {
            // If API call fails, fall back to default configuration
            return@withContext "$baseUrl/v2/$leagueId/match-$matchId/$eventType-$minute"
        }
    }

    suspend fun refreshConfig() {
        withContext(Dispatchers.IO) {
            try {
                // First try to get config from Firebase Remote Config
                remoteConfig.fetchAndActivate().await()
                // A blank fetched string resets the field to its default.
                baseUrl = remoteConfig.getString(BASE_URL_KEY).ifBlank { DEFAULT_BASE_URL }
                pathFormat =
                    remoteConfig.getString(VIDEO_PATH_FORMAT_KEY).ifBlank { DEFAULT_PATH_FORMAT }
            } catch (e: Exception) {
                // If Remote Config fails, try to get config from API
                try {
                    // The config API is tried only when Remote Config throws. If it also fails or
                    // returns an unsuccessful or empty response, both fields keep their previous
                    // values.
                    val response = apiService.getVideoConfig()
                    if (response.isSuccessful) {
                        response.body()?.let { config ->
                            baseUrl = config.baseUrl?.ifBlank { DEFAULT_BASE_URL } ?: DEFAULT_BASE_URL
                            pathFormat =
                                config.pathFormat?.ifBlank { DEFAULT_PATH_FORMAT } ?: DEFAULT_PATH_FORMAT
                        }
                    }
                } catch (e: Exception) {
                    // If both fail, keep the current configuration
                }
            }
        }
    }
}
