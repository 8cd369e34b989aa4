/*
 * Holds an id and name, referenced as the player of each Response.
 */
package com.dravitro.yalla365.teamTransfereData

data class Player(
    val id: Int,
    val name: String
)
