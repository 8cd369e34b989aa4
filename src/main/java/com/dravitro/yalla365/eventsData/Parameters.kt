package com.dravitro.yalla365.eventsData

/**
 * fixture is held as a String, as the API echoes it.
 */
data class Parameters(
    val fixture: String
)
