/*
 * Pairs a list of players with a single team in one value.
 */
package com.dravitro.yalla365.playerStaticData

data class Response(
    val players: List<Player>,
    val team: Team
)
