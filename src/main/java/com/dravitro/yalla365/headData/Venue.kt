/*
 * Identifies a venue by numeric id, along with its name and city.
 */
package com.dravitro.yalla365.headData

data class Venue(
    val city: String,
    val id: Int,
    val name: String
)
