/*
 * Pairs one Player with its list of Transfer records and an update string.
 */
package com.dravitro.yalla365.teamTransfereData

data class Response(
    val player: Player,
    val transfers: List<Transfer>,
    val update: String
)
