/*
 * Holds the id, logo and name that Teams keeps under its out field.
 */
package com.dravitro.yalla365.teamTransfereData

data class Out(
    val id: Int,
    val logo: String,
    val name: String
)
