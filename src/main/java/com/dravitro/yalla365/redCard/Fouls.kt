/*
 * Pairs Int fields committed and drawn in one immutable record compared by value.
 */
package com.dravitro.yalla365.redCard

data class Fouls(
    val committed: Int,
    val drawn: Int
)
