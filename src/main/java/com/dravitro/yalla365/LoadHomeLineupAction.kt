/*
 * Requests the home team's lineup for one fixture through the activity's view model.
 */
package com.dravitro.yalla365

class LoadHomeLineupAction(
    private val activity: LeagueDetailsActivity,
    private val fixtureId: Int,
    private val homeTeamId: Int
    ) {
    suspend fun run() {
        activity.mainViewModel.getMatchLineup(fixtureId, homeTeamId)
    }
}
