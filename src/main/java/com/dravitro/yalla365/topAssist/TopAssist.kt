package com.dravitro.yalla365.topAssist

/**
 * Envelope of the ranking; response is already ordered by the API.
 */
data class TopAssist(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
