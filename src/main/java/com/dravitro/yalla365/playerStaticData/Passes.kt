/*
 * Holds total and key pass counts, with accuracy stored as text.
 */
package com.dravitro.yalla365.playerStaticData

data class Passes(
    val accuracy: String,
    val key: Int,
    val total: Int
)
