package com.dravitro.yalla365.redCard

/**
 * One competition's figures for the player.
 */
data class Statistic(
    val cards: Cards,
    val dribbles: Dribbles,
    val duels: Duels,
    val fouls: Fouls,
    val games: Games,
    val team: Team
)
