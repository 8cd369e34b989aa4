package com.dravitro.yalla365.eventsData

/**
 * The player the event belongs to.
 */
data class Player(
    val id: Int,
    val name: String
)
