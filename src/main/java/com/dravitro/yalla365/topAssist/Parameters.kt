package com.dravitro.yalla365.topAssist

/**
 * Both values are Strings, as the API echoes the query.
 */
data class Parameters(
    val league: String,
    val season: String
)
