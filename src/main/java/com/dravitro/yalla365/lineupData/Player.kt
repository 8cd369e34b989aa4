/*
 * Player entry whose grid is a required string, alongside id, name, number and position.
 */
package com.dravitro.yalla365.lineupData

data class Player(
    val grid: String,
    val id: Int,
    val name: String,
    val number: Int,
    val pos: String
)
