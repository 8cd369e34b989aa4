/*
 * Describes a league by Int id and season, plus name, country, flag and logo strings.
 */
package com.dravitro.yalla365.topscorers

data class League(
    val country: String,
    val flag: String,
    val id: Int,
    val logo: String,
    val name: String,
    val season: Int
)
