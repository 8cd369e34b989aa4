/*
 * Gives the same event list to both the home and away adapters, then hides the activity's loading
 * indicators once both are filled.
 */
package com.dravitro.yalla365

import com.dravitro.yalla365.eventsData.Response

class ShowProcessedEventsAction(private val activity: LeagueDetailsActivity,
    private val processedEvents: List<Response>) {
    suspend fun run() {
        activity.leagueDetailsAdapter.setData(processedEvents)
        activity.leagueDetailsAdapterAway.setData(processedEvents)
        activity.hideLoadingIndicators()
    }
}
