/*
 * Wraps a single fixture value, which is kept as text, not a number.
 */
package com.dravitro.yalla365.playerStaticData

data class Parameters(
    val fixture: String
)
