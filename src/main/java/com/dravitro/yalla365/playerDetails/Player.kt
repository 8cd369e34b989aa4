package com.dravitro.yalla365.playerDetails

/**
 * A player of the team; photo is an image URL.
 */
data class Player(
    val birth: Birth,
    val id: Int,
    val name: String,
    val photo: String
)
