package com.dravitro.yalla365.teamSquadData

/**
 * A squad member; number is null for a player without a shirt number.
 */
data class Player(
    val age: Int,
    val id: Int,
    val name: String,
    val number: Int?,
    val photo: String,
    val position: String
)
