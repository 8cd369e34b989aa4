/*
 * Keeps league, season and team as Strings, unlike League, which stores season as an Int, so
 * comparing the two needs conversion.
 */
package com.dravitro.yalla365.playerDetails

data class Parameters(
    val league: String,
    val season: String,
    val team: String
)
