/*
 * Bundles one statistics record from nested value types; only offsides is a bare Int.
 */
package com.dravitro.yalla365.playerStaticData

data class Statistic(
    val cards: Cards,
    val dribbles: Dribbles,
    val duels: Duels,
    val fouls: Fouls,
    val games: Games,
    val goals: Goals,
    val offsides: Int,
    val passes: Passes,
    val penalty: Penalty,
    val shots: Shots,
    val tackles: Tackles
)
