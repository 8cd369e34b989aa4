/*
 * Holds current and total integers, kept as the paging part of TeamTransfereData.
 */
package com.dravitro.yalla365.teamTransfereData

data class Paging(
    val current: Int,
    val total: Int
)
