/*
 * Stores dribble attempts and successes as Int, while past is typed Any, so any value fits.
 */
package com.dravitro.yalla365.topscorers

data class Dribbles(
    val attempts: Int,
    val past: Any,
    val success: Int
)
