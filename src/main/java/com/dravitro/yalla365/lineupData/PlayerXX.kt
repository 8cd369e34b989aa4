/*
 * Same fields as Goalkeeper, but a separate type, so instances never compare equal to Goalkeeper
 * ones.
 */
package com.dravitro.yalla365.lineupData

data class PlayerXX(
    val border: String,
    val number: String,
    val primary: String
)
