package com.dravitro.yalla365.standingData

/**
 * standings is a list of groups, each a list of rows; a league without groups has one group.
 */
data class League(
    val country: String,
    val flag: String?,
    val id: Int,
    val logo: String,
    val name: String,
    val season: Int,
    val standings: List<List<Standing>>
)
