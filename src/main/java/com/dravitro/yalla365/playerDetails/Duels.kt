/*
 * Pairs total and won as Any values, and nothing here requires either to be numeric or won to stay
 * within total.
 */
package com.dravitro.yalla365.playerDetails

data class Duels(
    val total: Any,
    val won: Any
)
