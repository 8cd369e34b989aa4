package com.dravitro.yalla365.playerDetails

/**
 * One player with a statistics entry per competition.
 */
data class Response(
    val player: Player,
    val statistics: List<Statistic>
)
