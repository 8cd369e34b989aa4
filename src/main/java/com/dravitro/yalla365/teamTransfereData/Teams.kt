/*
 * Holds the In and Out sides of a Transfer; in needs backticks because it is a Kotlin keyword.
 */
package com.dravitro.yalla365.teamTransfereData

data class Teams(
    val `in`: In,
    val out: Out
)
