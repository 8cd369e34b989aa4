/*
 * Requests the away team's lineup for one fixture through the activity's view model.
 */
package com.dravitro.yalla365

class LoadAwayLineupAction(
    private val activity: LeagueDetailsActivity,
    private val fixtureId: Int,
    private val awayTeamId: Int
    ) {
    suspend fun run() {
        activity.mainViewModel.getMatchLineup(fixtureId, awayTeamId)
    }
}
