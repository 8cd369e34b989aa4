/*
 * Groups attempts, past and success typed as Any, so readers must check each value's runtime type
 * before treating it as a number.
 */
package com.dravitro.yalla365.playerDetails

data class Dribbles(
    val attempts: Any,
    val past: Any,
    val success: Any
)
