/*
 * Wraps a single fixture value, stored as a string rather than a number.
 */
package com.dravitro.yalla365.lineupData

data class Parameters(
    val fixture: String
)
