package com.dravitro.yalla365.staticdata

/**
 * The team the statistics belong to; matched by id.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
