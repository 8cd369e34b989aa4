/*
 * Immutable player identity of id, name and photo, compared field by field.
 */
package com.dravitro.yalla365.playerStaticData

data class PlayerX(
    val id: Int,
    val name: String,
    val photo: String
)
