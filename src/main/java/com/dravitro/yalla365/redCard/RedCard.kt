package com.dravitro.yalla365.redCard

/**
 * Envelope of the ranking; response is already ordered by the API.
 */
data class RedCard(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
