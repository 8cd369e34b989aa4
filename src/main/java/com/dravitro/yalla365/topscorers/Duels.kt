/*
 * Pairs a total duel count with the number won, both stored as Int.
 */
package com.dravitro.yalla365.topscorers

data class Duels(
    val total: Int,
    val won: Int
)
