/*
 * Collects Int, Boolean and String fields, with number typed Any and rating kept as a String.
 */
package com.dravitro.yalla365.redCard

data class Games(
    val appearences: Int,
    val captain: Boolean,
    val lineups: Int,
    val minutes: Int,
    val number: Any,
    val position: String,
    val rating: String
)
