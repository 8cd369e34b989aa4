/*
 * Holds red, yellow and yellowred card counts as three read-only Int values.
 */
package com.dravitro.yalla365.topscorers

data class Cards(
    val red: Int,
    val yellow: Int,
    val yellowred: Int
)
