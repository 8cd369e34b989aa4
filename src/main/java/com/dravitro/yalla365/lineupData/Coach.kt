/*
 * Immutable value holder pairing a coach's integer id with name and photo strings.
 */
package com.dravitro.yalla365.lineupData

data class Coach(
    val id: Int,
    val name: String,
    val photo: String
)
