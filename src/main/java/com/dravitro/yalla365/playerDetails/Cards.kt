/*
 * Holds red, yellow and yellowred counts as non-null Ints, and nothing here checks that they are
 * non-negative.
 */
package com.dravitro.yalla365.playerDetails

data class Cards(
    val red: Int,
    val yellow: Int,
    val yellowred: Int
)
