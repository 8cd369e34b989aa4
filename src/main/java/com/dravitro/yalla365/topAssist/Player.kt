package com.dravitro.yalla365.topAssist

/**
 * The ranked player; photo is an image URL.
 */
data class Player(
    val id: Int,
    val name: String,
    val photo: String
)
