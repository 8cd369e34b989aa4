/*
 * Records the current page index alongside the total page count.
 */
package com.dravitro.yalla365.playerStaticData

data class Paging(
    val current: Int,
    val total: Int
)
