package com.dravitro.yalla365.yellowCard

/**
 * The ranked player; photo is an image URL.
 */
data class Player(
    val birth: Birth,
    val id: Int,
    val name: String,
    val photo: String
)
