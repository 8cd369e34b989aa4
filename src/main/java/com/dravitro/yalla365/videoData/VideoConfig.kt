/*
 * Pairs a nullable base URL with a nullable path format, as an immutable value.
 */
package com.dravitro.yalla365.videoData

data class VideoConfig(
    val baseUrl: String?,
    val pathFormat: String?
)
