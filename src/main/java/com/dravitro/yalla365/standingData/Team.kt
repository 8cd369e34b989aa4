package com.dravitro.yalla365.standingData

/**
 * The team of one table row.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
