/*
 * Has the same untyped away/home pair shape as Extratime, Goals and Halftime, kept as a separate
 * type.
 */
package com.dravitro.yalla365.headData

data class Fulltime(
    val away: Any,
    val home: Any
)
