package com.dravitro.yalla365.staticdata

/**
 * One team's statistics for the fixture.
 */
data class Response(
    val statistics: List<Statistic>,
    val team: Team
)
