/*
 * Holds first and second period values typed Any, so callers must check or cast them.
 */
package com.dravitro.yalla365.headData

data class Periods(
    val first: Any,
    val second: Any
)
