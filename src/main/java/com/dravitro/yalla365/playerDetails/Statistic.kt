package com.dravitro.yalla365.playerDetails

/**
 * One competition's figures for the player.
 */
data class Statistic(
    val cards: Cards,
    val dribbles: Dribbles,
    val duels: Duels,
    val fouls: Fouls,
    val games: Games,
    val goals: Goals,
    val league: League,
    val team: Team
)
