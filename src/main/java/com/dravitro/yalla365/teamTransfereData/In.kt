/*
 * Holds the id, logo and name that Teams keeps under its in field.
 */
package com.dravitro.yalla365.teamTransfereData

data class In(
    val id: Int,
    val logo: String,
    val name: String
)
