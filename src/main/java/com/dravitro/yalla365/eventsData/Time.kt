package com.dravitro.yalla365.eventsData

/**
 * elapsed is the match minute; extra is the added-time minute, or null.
 */
data class Time(
    val elapsed: Int,
    val extra: Int?
)
