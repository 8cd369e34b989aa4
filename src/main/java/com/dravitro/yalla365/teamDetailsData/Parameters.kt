package com.dravitro.yalla365.teamDetailsData

/**
 * The query echoed back as Strings; a key the request did not send is null.
 */
data class Parameters(
    val id: String?,
    val league: String?,
    val search: String?,
    val season: String?
)
