/*
 * Immutable team record with a numeric id, a logo string and a name, compared by value.
 */
package com.dravitro.yalla365.topscorers

data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
