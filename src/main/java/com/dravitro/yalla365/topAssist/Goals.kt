package com.dravitro.yalla365.topAssist

/**
 * A null from the API is left as 0 by Gson.
 */
data class Goals(
    val assists: Int,
    val total: Int
)
