package com.dravitro.yalla365.playerData

/**
 * The query echoed back as Strings.
 */
data class Parameters(
    val id: String,
    val season: String
)
