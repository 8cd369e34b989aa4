package com.dravitro.yalla365.standingData

/**
 * Envelope of standings; each response entry is one league with its table.
 */
data class TeamStandingData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
