/*
 * Holds Int attempts and success, while past is typed Any and accepts any value.
 */
package com.dravitro.yalla365.redCard

data class Dribbles(
    val attempts: Int,
    val past: Any,
    val success: Int
)
