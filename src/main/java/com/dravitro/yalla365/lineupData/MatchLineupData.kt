/*
 * Top-level container of errors, paging, parameters, a Response list and an integer results count.
 */
package com.dravitro.yalla365.lineupData

data class MatchLineupData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
