package com.dravitro.yalla365.eventsData

/**
 * One match event. assist is the assisting player for a goal and the player coming on for a
 * substitution; it may be null.
 */
data class Response(
    val assist: Assist?,
    val comments: String?,
    val detail: String,
    val player: Player,
    val team: Team,
    val time: Time,
    val type: String
)
