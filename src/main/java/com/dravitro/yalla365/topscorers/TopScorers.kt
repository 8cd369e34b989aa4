/*
 * Top-scorers reply envelope: errors, paging, parameters, a response list and a results number.
 */
package com.dravitro.yalla365.topscorers

data class TopScorers(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
