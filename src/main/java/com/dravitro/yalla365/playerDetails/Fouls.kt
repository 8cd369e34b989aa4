/*
 * Pairs committed and drawn as Any values, so their runtime types must be checked before any
 * arithmetic.
 */
package com.dravitro.yalla365.playerDetails

data class Fouls(
    val committed: Any,
    val drawn: Any
)
