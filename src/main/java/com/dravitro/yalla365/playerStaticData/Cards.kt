/*
 * Holds a player's red and yellow card counts as immutable integers.
 */
package com.dravitro.yalla365.playerStaticData

data class Cards(
    val red: Int,
    val yellow: Int
)
