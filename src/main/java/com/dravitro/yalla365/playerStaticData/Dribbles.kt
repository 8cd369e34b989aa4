/*
 * Groups three dribble counts, attempts, past and success, compared by value.
 */
package com.dravitro.yalla365.playerStaticData

data class Dribbles(
    val attempts: Int,
    val past: Int,
    val success: Int
)
