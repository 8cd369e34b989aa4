/*
 * Mirrors Away field for field: an id, logo, name and an untyped winner.
 */
package com.dravitro.yalla365.headData

data class Home(
    val id: Int,
    val logo: String,
    val name: String,
    val winner: Any
)
