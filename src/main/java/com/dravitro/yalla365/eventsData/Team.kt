package com.dravitro.yalla365.eventsData

/**
 * The team the event is credited to; id decides the home or away side.
 */
data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
