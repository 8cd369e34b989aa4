/*
 * Groups the extra-time, full-time, half-time and penalty results of one match.
 */
package com.dravitro.yalla365.headData

data class Score(
    val extratime: Extratime,
    val fulltime: Fulltime,
    val halftime: Halftime,
    val penalty: Penalty
)
