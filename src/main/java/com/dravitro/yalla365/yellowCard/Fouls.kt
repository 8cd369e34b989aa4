/*
 * Holds counts of fouls committed and drawn as non-null integers.
 */
package com.dravitro.yalla365.yellowCard

data class Fouls(
    val committed: Int,
    val drawn: Int
)
