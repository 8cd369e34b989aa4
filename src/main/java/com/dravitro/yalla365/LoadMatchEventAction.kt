/*
 * Asks the activity's view model for one fixture's match events.
 */
package com.dravitro.yalla365

class LoadMatchEventAction(
    private val activity: LeagueDetailsActivity,
    private val fixtureId: Int
) {
    suspend fun run() {
        activity.mainViewModel.getMatchEvent(fixtureId)
    }
}
