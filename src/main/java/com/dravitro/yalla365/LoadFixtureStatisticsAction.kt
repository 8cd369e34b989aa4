/*
 * Asks the activity's view model for one fixture's statistics.
 */
package com.dravitro.yalla365

class LoadFixtureStatisticsAction(
    private val activity: LeagueDetailsActivity,
    private val fixtureId: Int
) {
    suspend fun run() {
        activity.mainViewModel.getFixtureStatistics(fixtureId)
    }
}
