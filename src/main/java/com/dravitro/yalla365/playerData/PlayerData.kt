package com.dravitro.yalla365.playerData

/**
 * Envelope of players?id=&season=; the profile screen reads only the first response entry.
 */
data class PlayerData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
