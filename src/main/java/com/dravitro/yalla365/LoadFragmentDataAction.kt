/*
 * Starts four separate coroutines in the given scope that request both teams' lineups, the match
 * events and the statistics for one fixture; they run concurrently with no ordering between them.
 */
package com.dravitro.yalla365

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadFragmentDataAction(
    private val activity: LeagueDetailsActivity,
    private val fixtureId: Int,
    private val homeTeamId: Int,
    private val awayTeamId: Int
) {
    fun run(fragmentScope: CoroutineScope): Job {
        // تحميل البيانات لكلا الفريقين
        fragmentScope.launch {
            LoadHomeLineupAction(activity, fixtureId, homeTeamId).run() // الفريق المضيف
        }
        fragmentScope.launch {
            LoadAwayLineupAction(activity, fixtureId, awayTeamId).run() // الفريق الضيف
        }

        fragmentScope.launch { LoadMatchEventAction(activity, fixtureId).run() }
        // Only the statistics job is returned, so a caller that joins or cancels it does not wait
        // for or stop the other three requests.
        return fragmentScope.launch { LoadFixtureStatisticsAction(activity, fixtureId).run() }
    }
}
