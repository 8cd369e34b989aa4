/*
 * Collects assists, conceded, saves and total goals as four integer counts.
 */
package com.dravitro.yalla365.playerStaticData

data class Goals(
    val assists: Int,
    val conceded: Int,
    val saves: Int,
    val total: Int
)
