/*
 * Wraps one PlayerX as an entry of Response's substitutes list.
 */
package com.dravitro.yalla365.lineupData

data class Substitute(
    val player: PlayerX
)
