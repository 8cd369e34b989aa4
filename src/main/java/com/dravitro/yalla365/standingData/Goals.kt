package com.dravitro.yalla365.standingData

/**
 * for is a Kotlin keyword, so backticks are required to name this property.
 */
data class Goals(
    val against: Int,
    val `for`: Int
)
