/*
 * Keeps league and season as Strings, whereas League holds its id and season as Int.
 */
package com.dravitro.yalla365.topscorers

data class Parameters(
    val league: String,
    val season: String
)
