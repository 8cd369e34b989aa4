/*
 * Copies each event, then passes the copies to ShowProcessedEventsAction on the main thread.
 */
package com.dravitro.yalla365

import com.dravitro.yalla365.eventsData.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessEventsAction(
    private val events: List<Response>,
    private val activity: LeagueDetailsActivity
) {
    suspend fun run() {
        val processedEvents = events.map { event ->
            event.copy()
        }

        // The next step updates adapters and views, so it is switched to the Main dispatcher.
        withContext(Dispatchers.Main) {
            ShowProcessedEventsAction(activity, processedEvents).run()
        }
    }
}
