package com.dravitro.yalla365.eventsData

/**
 * The API sends id and name as null when there is no assist.
 */
data class Assist(
    val id: Int?,
    val name: String
)
