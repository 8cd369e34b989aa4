/*
 * Pairs Int fields total and won in an immutable record compared by value.
 */
package com.dravitro.yalla365.redCard

data class Duels(
    val total: Int,
    val won: Int
)
