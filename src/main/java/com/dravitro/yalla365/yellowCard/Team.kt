package com.dravitro.yalla365.yellowCard

/**
 * The player's team in this competition; logo is an image URL.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
