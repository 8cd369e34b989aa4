package com.dravitro.yalla365.yellowCard

/**
 * One competition's figures for the player.
 */
data class Statistic(
    val cards: Cards,
    val dribbles: Dribbles,
    val duels: Duels,
    val fouls: Fouls,
    val team: Team
)
