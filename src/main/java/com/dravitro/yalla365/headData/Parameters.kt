/*
 * Keeps the h2h, league and season values as plain strings, not numbers.
 */
package com.dravitro.yalla365.headData

data class Parameters(
    val h2h: String,
    val league: String,
    val season: String
)
