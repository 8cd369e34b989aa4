/*
 * Wraps one String field, player, in an immutable record compared by value.
 */
package com.dravitro.yalla365.playerTeamData

data class Parameters(
    val player: String
)
