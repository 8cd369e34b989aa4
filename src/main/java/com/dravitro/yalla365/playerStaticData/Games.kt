/*
 * Bundles captain and substitute flags, minutes, shirt number, position and a text rating.
 */
package com.dravitro.yalla365.playerStaticData

data class Games(
    val captain: Boolean,
    val minutes: Int,
    val number: Int,
    val position: String,
    val rating: String,
    val substitute: Boolean
)
