/*
 * Pairs counts of fouls committed and drawn in one immutable value.
 */
package com.dravitro.yalla365.playerStaticData

data class Fouls(
    val committed: Int,
    val drawn: Int
)
