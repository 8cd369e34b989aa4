/*
 * Pairs the away and home sides, each held in its own separate type.
 */
package com.dravitro.yalla365.headData

data class Teams(
    val away: Away,
    val home: Home
)
