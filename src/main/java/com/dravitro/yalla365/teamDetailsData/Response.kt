package com.dravitro.yalla365.teamDetailsData

/**
 * One team with its home venue.
 */
data class Response(
    val team: Team,
    val venue: Venue
)
