/*
 * Pairs a total duel count with the number of duels won.
 */
package com.dravitro.yalla365.playerStaticData

data class Duels(
    val total: Int,
    val won: Int
)
