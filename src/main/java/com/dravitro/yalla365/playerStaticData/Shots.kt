/*
 * Holds two shot counts as Ints; equality and copy come from data class.
 */
package com.dravitro.yalla365.playerStaticData

data class Shots(
    val on: Int,
    val total: Int
)
