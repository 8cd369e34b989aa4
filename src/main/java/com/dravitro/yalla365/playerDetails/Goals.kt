/*
 * Only total is typed Int, while assists, conceded and saves are Any and need runtime type checks
 * before use.
 */
package com.dravitro.yalla365.playerDetails

data class Goals(
    val assists: Any,
    val conceded: Any,
    val saves: Any,
    val total: Int
)
