package com.dravitro.yalla365.standingData

/**
 * The query echoed back as Strings; team is absent when the whole table was asked for.
 */
data class Parameters(
    val league: String,
    val season: String,
    val team: String?
)
