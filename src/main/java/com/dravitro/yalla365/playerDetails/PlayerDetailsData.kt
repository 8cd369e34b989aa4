package com.dravitro.yalla365.playerDetails

/**
 * Envelope of players?league=&season=&team=; one response entry per player.
 */
data class PlayerDetailsData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
