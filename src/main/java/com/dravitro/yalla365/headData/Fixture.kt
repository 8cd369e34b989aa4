/*
 * Groups a date, periods, status, timestamp, timezone, venue and an untyped referee into one
 * value.
 */
package com.dravitro.yalla365.headData

data class Fixture(
    val date: String,
    val id: Int,
    val periods: Periods,
    val referee: Any,
    val status: Status,
    val timestamp: Int,
    val timezone: String,
    val venue: Venue
)
