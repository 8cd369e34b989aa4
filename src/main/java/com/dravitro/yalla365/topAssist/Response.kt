package com.dravitro.yalla365.topAssist

/**
 * One ranked player; the list reads only the first statistics entry.
 */
data class Response(
    val player: Player,
    val statistics: List<Statistic>
)
