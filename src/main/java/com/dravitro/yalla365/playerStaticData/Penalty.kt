/*
 * Counts penalty outcomes in five integer fields, from commited through won.
 */
package com.dravitro.yalla365.playerStaticData

data class Penalty(
    val commited: Int,
    val missed: Int,
    val saved: Int,
    val scored: Int,
    val won: Int
)
