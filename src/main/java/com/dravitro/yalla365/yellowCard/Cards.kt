/*
 * Immutable counts of red, yellow and yellowred cards, all non-null integers.
 */
package com.dravitro.yalla365.yellowCard

data class Cards(
    val red: Int,
    val yellow: Int,
    val yellowred: Int
)
