/*
 * Keeps a player's birth country, date and place, all as plain strings.
 */
package com.dravitro.yalla365.topscorers

data class Birth(
    val country: String,
    val date: String,
    val place: String
)
