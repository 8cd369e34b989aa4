/*
 * Dribble counts; past is typed Any, so callers must check its type.
 */
package com.dravitro.yalla365.yellowCard

data class Dribbles(
    val attempts: Int,
    val past: Any,
    val success: Int
)
