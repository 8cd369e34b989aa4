/*
 * Bundles id, season, name and country with flag and logo strings, all non-null, with id and
 * season kept as Ints.
 */
package com.dravitro.yalla365.playerDetails

data class League(
    val country: String,
    val flag: String,
    val id: Int,
    val logo: String,
    val name: String,
    val season: Int
)
