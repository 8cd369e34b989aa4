/*
 * Carries one nullable string, the video URL pattern, as an immutable value.
 */
package com.dravitro.yalla365.videoData

data class MatchVideoConfig(
    val videoUrlPattern: String?
)
