/*
 * Immutable record of birth country, date and place as non-null strings.
 */
package com.dravitro.yalla365.yellowCard

data class Birth(
    val country: String,
    val date: String,
    val place: String
)
