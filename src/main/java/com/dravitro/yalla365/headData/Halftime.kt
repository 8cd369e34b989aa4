/*
 * Holds untyped away and home values with the structural equality a data class generates.
 */
package com.dravitro.yalla365.headData

data class Halftime(
    val away: Any,
    val home: Any
)
