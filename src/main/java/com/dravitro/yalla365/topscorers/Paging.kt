/*
 * Stores the current page number and the total page count as two Int values.
 */
package com.dravitro.yalla365.topscorers

data class Paging(
    val current: Int,
    val total: Int
)
