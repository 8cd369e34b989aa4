package com.dravitro.yalla365.teamDetailsData

/**
 * Envelope of teams. errors is List<Any>, so the API must send [] here, not {}.
 */
data class TeamOverData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
