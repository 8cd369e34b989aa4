/*
 * Holds current and total as Ints, and nothing here keeps current at or below total.
 */
package com.dravitro.yalla365.playerDetails

data class Paging(
    val current: Int,
    val total: Int
)
