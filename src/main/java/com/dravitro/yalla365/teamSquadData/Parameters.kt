package com.dravitro.yalla365.teamSquadData

/**
 * The team value is held as a String, as the API echoes it.
 */
data class Parameters(
    val team: String
)
