/*
 * Bundles Paging, Parameters and a list of Response into one immutable record, with errors held as
 * an untyped List<Any>.
 */
package com.dravitro.yalla365.playerTeamData

data class PlayerTeamData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
