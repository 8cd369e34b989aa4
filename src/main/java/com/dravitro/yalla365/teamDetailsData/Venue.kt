package com.dravitro.yalla365.teamDetailsData

/**
 * Every field may be null in the API.
 */
data class Venue(
    val capacity: Int?,
    val city: String?,
    val name: String?,
    val surface: String?
)
