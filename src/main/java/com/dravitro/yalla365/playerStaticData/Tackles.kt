/*
 * Holds three tackle counts as Ints, compared by value as a data class.
 */
package com.dravitro.yalla365.playerStaticData

data class Tackles(
    val blocks: Int,
    val interceptions: Int,
    val total: Int
)
