/*
 * Holds home and away penalty values typed Any, so callers must check or cast them before use.
 */
package com.dravitro.yalla365.headData

data class Penalty(
    val away: Any,
    val home: Any
)
