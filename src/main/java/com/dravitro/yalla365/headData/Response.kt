/*
 * Bundles one fixture's details, goals, league, score breakdown and both teams into a single
 * record.
 */
package com.dravitro.yalla365.headData

data class Response(
    val fixture: Fixture,
    val goals: Goals,
    val league: League,
    val score: Score,
    val teams: Teams
)
