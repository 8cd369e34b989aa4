/*
 * Groups two color sets: one typed Goalkeeper, the other typed PlayerXX.
 */
package com.dravitro.yalla365.lineupData

data class Colors(
    val goalkeeper: Goalkeeper,
    val player: PlayerXX
)
