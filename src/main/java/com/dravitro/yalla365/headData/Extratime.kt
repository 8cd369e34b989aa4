/*
 * Pairs untyped away and home values, so readers must cast before using either.
 */
package com.dravitro.yalla365.headData

data class Extratime(
    val away: Any,
    val home: Any
)
