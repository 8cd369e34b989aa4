/*
 * Holds one competition's id, name, country, flag, logo, season year and round text.
 */
package com.dravitro.yalla365.headData

data class League(
    val country: String,
    val flag: String,
    val id: Int,
    val logo: String,
    val name: String,
    val round: String,
    val season: Int
)
