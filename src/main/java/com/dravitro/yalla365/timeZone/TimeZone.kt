package com.dravitro.yalla365.timeZone

/**
 * Envelope of timezone; response is the list of zone names. The endpoint takes no query, so the
 * API sends parameters as an empty array.
 */
data class TimeZone(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: List<Any>,
    val response: List<String>,
    val results: Int
)
