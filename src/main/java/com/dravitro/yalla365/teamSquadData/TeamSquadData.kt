package com.dravitro.yalla365.teamSquadData

/**
 * Envelope of players/squads; the first response entry holds the squad of the asked team.
 */
data class TeamSquadData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
