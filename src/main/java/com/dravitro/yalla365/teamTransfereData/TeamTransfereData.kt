/*
 * Top-level record holding errors, get, paging, parameters, the Response list and a results count.
 */
package com.dravitro.yalla365.teamTransfereData

data class TeamTransfereData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
