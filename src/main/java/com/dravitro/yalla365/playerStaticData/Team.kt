/*
 * Team id plus logo, name and update, the last three kept as plain strings.
 */
package com.dravitro.yalla365.playerStaticData

data class Team(
    val id: Int,
    val logo: String,
    val name: String,
    val update: String
)
