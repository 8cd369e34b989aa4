/*
 * Holds current and total page values as integers, with no range checks.
 */
package com.dravitro.yalla365.lineupData

data class Paging(
    val current: Int,
    val total: Int
)
