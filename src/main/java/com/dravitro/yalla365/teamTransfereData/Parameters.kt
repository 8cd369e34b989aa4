/*
 * Holds the single team string kept as the parameters of TeamTransfereData.
 */
package com.dravitro.yalla365.teamTransfereData

data class Parameters(
    val team: String
)
