/*
 * Holds one team's lineup: coach, formation, starters, substitutes and team.
 */
package com.dravitro.yalla365.lineupData

data class Response(
    val coach: Coach,
    val formation: String,
    val startXI: List<StartXI>,
    val substitutes: List<Substitute>,
    val team: Team
)
