package com.dravitro.yalla365.eventsData

/**
 * Envelope of fixtures/events; response holds the match events in the order the API sends them.
 */
data class EventsData(
    val errors: List<Any>,
    val get: String,
    val paging: Paging,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
