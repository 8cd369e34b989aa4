/*
 * Pairs a current page number with a total page count, both as Int.
 */
package com.dravitro.yalla365.headData

data class Paging(
    val current: Int,
    val total: Int
)
