package com.dravitro.yalla365.staticdata

/**
 * fixture is held as a String, as the API echoes it.
 */
data class Parameters(
    val fixture: String
)
