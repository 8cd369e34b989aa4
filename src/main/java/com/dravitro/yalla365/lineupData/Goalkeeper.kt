/*
 * Holds border, number and primary values, each kept as a plain string.
 */
package com.dravitro.yalla365.lineupData

data class Goalkeeper(
    val border: String,
    val number: String,
    val primary: String
)
