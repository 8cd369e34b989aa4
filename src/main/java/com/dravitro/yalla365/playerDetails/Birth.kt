/*
 * Groups birth country, date and place as three non-null strings, with equality, hashing and copy
 * generated by the data class.
 */
package com.dravitro.yalla365.playerDetails

data class Birth(
    val country: String,
    val date: String,
    val place: String
)
