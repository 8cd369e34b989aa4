package com.dravitro.yalla365.playerDetails

/**
 * The team a statistics entry belongs to.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
