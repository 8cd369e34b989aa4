/*
 * Holds one team row's display data and its selected flag.
 */
package com.dravitro.yalla365.teamSelection

data class TeamItem(
    val id: Int,
    val name: String,
    val league: String,
    val logoUrl: String,
    val isSelected: Boolean = false
)
