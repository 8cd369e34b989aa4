/*
 * Holds pass accuracy, key and total counts, each typed Int.
 */
package com.dravitro.yalla365.topscorers

data class Passes(
    val accuracy: Int,
    val key: Int,
    val total: Int
)
