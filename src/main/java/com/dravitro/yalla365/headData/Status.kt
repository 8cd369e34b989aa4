/*
 * Holds a long and a short status text plus an elapsed value typed Any.
 */
package com.dravitro.yalla365.headData

data class Status(
    val elapsed: Any,
    val long: String,
    val short: String
)
