/*
 * Pairs one Team with a list of Int seasons in one immutable record.
 */
package com.dravitro.yalla365.playerTeamData

data class Response(
    val seasons: List<Int>,
    val team: Team
)
