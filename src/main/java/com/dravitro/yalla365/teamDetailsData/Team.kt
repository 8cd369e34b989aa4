package com.dravitro.yalla365.teamDetailsData

/**
 * founded and logo may be null in the API.
 */
data class Team(
    val country: String,
    val founded: Int?,
    val id: Int,
    val logo: String?,
    val name: String
)
