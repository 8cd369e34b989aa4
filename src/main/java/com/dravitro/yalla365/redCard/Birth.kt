/*
 * Groups three String fields into one immutable record, with date kept unparsed as a String.
 */
package com.dravitro.yalla365.redCard

data class Birth(
    val country: String,
    val date: String,
    val place: String
)
