/*
 * Immutable holder for an id, logo text, name and an untyped winner value.
 */
package com.dravitro.yalla365.headData

data class Away(
    val id: Int,
    val logo: String,
    val name: String,
    val winner: Any
)
