package com.dravitro.yalla365.teamSquadData

/**
 * One team and its registered players.
 */
data class Response(
    val players: List<Player>,
    val team: Team
)
