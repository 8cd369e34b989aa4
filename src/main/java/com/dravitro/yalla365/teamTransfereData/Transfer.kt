/*
 * Holds one transfer's date and type strings plus its Teams pair of In and Out.
 */
package com.dravitro.yalla365.teamTransfereData

data class Transfer(
    val date: String,
    val teams: Teams,
    val type: String
)
