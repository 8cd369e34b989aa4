/*
 * Holds untyped away and home values; equality and copy come from the data class.
 */
package com.dravitro.yalla365.headData

data class Goals(
    val away: Any,
    val home: Any
)
