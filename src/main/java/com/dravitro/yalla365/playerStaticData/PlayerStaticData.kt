/*
 * Wraps a Response list with errors, paging, parameters, a get string and a results count.
 */
package com.dravitro.yalla365.playerStaticData

data class PlayerStaticData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
