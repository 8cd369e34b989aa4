package com.dravitro.yalla365.staticdata

/**
 * value arrives as a number, a text such as "55%" or null; Gson reads numbers into a String, so it
 * is kept as String?.
 */
data class Statistic(
    val type: String,
    val value: String?
)
