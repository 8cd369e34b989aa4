/*
 * Holds counts of fouls committed and drawn, compared by value as a data class.
 */
package com.dravitro.yalla365.topscorers

data class Fouls(
    val committed: Int,
    val drawn: Int
)
