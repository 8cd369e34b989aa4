/*
 * Groups appearance, lineup and minute counts with a captain flag, while number accepts Any and
 * rating stays a String.
 */
package com.dravitro.yalla365.topscorers

data class Games(
    val appearences: Int,
    val captain: Boolean,
    val lineups: Int,
    val minutes: Int,
    val number: Any,
    val position: String,
    val rating: String
)
