package com.dravitro.yalla365.staticdata

/**
 * Envelope of fixtures/statistics; one response entry per team.
 */
data class TeamStatic(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
