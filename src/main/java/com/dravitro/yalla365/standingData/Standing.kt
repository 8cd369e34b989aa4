package com.dravitro.yalla365.standingData

/**
 * One table row. group is null or blank when the competition has no groups.
 */
data class Standing(
    val all: All,
    val goalsDiff: Int,
    val group: String?,
    val points: Int,
    val rank: Int,
    val team: Team
)
