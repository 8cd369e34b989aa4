/*
 * Describes a team by numeric id, name, logo string and Colors.
 */
package com.dravitro.yalla365.lineupData

data class Team(
    val colors: Colors,
    val id: Int,
    val logo: String,
    val name: String
)
