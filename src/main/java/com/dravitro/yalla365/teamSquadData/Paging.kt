package com.dravitro.yalla365.teamSquadData

/**
 * Plain page counters; nothing here checks current against total.
 */
data class Paging(
    val current: Int,
    val total: Int
)
