/*
 * Holds total duels and duels won as two non-null integers.
 */
package com.dravitro.yalla365.yellowCard

data class Duels(
    val total: Int,
    val won: Int
)
