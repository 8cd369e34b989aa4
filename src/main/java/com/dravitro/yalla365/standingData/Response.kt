package com.dravitro.yalla365.standingData

/**
 * One league and its standings.
 */
data class Response(
    val league: League
)
