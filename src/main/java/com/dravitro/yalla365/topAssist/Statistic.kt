package com.dravitro.yalla365.topAssist

/**
 * One competition's figures for the player.
 */
data class Statistic(
    val goals: Goals,
    val team: Team
)
