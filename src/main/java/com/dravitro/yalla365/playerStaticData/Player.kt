/*
 * Joins one PlayerX with its list of Statistic entries in one value.
 */
package com.dravitro.yalla365.playerStaticData

data class Player(
    val player: PlayerX,
    val statistics: List<Statistic>
)
