/*
 * Holds an Int id with logo and name Strings, compared by value.
 */
package com.dravitro.yalla365.playerTeamData

data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
