/*
 * Mixes Int, Boolean and String fields with number and rating typed Any, which callers must
 * inspect before use.
 */
package com.dravitro.yalla365.playerDetails

data class Games(
    val appearences: Int,
    val captain: Boolean,
    val lineups: Int,
    val minutes: Int,
    val number: Any,
    val position: String,
    val rating: Any
)
