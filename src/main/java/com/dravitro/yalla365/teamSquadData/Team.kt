package com.dravitro.yalla365.teamSquadData

/**
 * The team the squad belongs to.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
