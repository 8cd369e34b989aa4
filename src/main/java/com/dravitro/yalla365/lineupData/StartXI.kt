/*
 * Wraps one Player as an entry of Response's startXI list.
 */
package com.dravitro.yalla365.lineupData

data class StartXI(
    val player: Player
)
