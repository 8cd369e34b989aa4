/*
 * Holds assists, conceded and total as Int, while saves is typed Any.
 */
package com.dravitro.yalla365.topscorers

data class Goals(
    val assists: Int,
    val conceded: Int,
    val saves: Any,
    val total: Int
)
