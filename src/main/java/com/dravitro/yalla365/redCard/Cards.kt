/*
 * Holds three Int fields, red, yellow and yellowred, in one immutable record.
 */
package com.dravitro.yalla365.redCard

data class Cards(
    val red: Int,
    val yellow: Int,
    val yellowred: Int
)
