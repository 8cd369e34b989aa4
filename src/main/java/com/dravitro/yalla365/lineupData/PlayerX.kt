/*
 * Unlike Player, grid here is untyped and nullable, defaulting to null when omitted.
 */
package com.dravitro.yalla365.lineupData

data class PlayerX(
    val grid: Any? = null,
    val id: Int,
    val name: String,
    val number: Int,
    val pos: String
)
