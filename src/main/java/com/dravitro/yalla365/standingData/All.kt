package com.dravitro.yalla365.standingData

/**
 * Totals over all matches, home and away together.
 */
data class All(
    val draw: Int,
    val goals: Goals,
    val lose: Int,
    val played: Int,
    val win: Int
)
