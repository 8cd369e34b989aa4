/*
 * Top-level holder combining errors, paging, parameters, a Response list and a results count.
 */
package com.dravitro.yalla365.headData

data class HeadData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
