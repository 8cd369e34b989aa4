/*
 * Fetches fixtures for every league type enabled in the given WorldLeague, running one
 * IO-dispatched coroutine per type inside the caller's scope. Each coroutine builds a query from
 * the fixtures view model, calls the repository and passes the response to
 * handleLeagueResponseWithCache, which receives the same newItems list in every job. A failure in
 * one type is logged and does not stop the others. The function suspends until all started jobs
 * finish.
 */
package com.dravitro.yalla365.ui

import android.util.Log
import com.dravitro.yalla365.adapter.LeagueAdapter
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.fetchLeagueTypes(
    worldLeague: WorldLeague,
    isLive: Boolean,
    newItems: MutableList<LeagueAdapter.RecyclerViewItem>
): List<Unit> {
    // Filtering entries keeps enum declaration order, so jobs start in that order.
    val enabledTypes = MainViewModel.LeagueType.entries.filter { it in worldLeague.selectedLeagues }
    // mapNotNull drops any type whose job could not be started.
    val jobs = enabledTypes.mapNotNull { type ->
        try {
            // The outer try covers starting the job; a failure inside this body is logged here
            // so the other league types still complete.
            async<Unit>(Dispatchers.IO) {
                try {
                    val queryParams = worldLeague.fixturesViewModel.getLeagueQuery(type, isLive, worldLeague.currentDate)
                    val response = worldLeague.repository.getWorldFixtures(queryParams, isLive)
                    worldLeague.handleLeagueResponseWithCache(type, response as NetworkResult<FixturesData>, newItems)
                } catch (e: CancellationException) {
                    // Rethrown so cancellation of the scope still stops this job instead of being
                    // logged as an error.
                    throw e
                } catch (e: Exception) {
                    Log.e("FetchMatches", "Error processing league type ${type.name}: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("FetchMatches", "Error processing league type ${type.name}: ${e.message}")
            null
        }
    }
    // Yields one Unit per started job, or an empty list when no type is enabled.
    return if (jobs.isNotEmpty()) jobs.awaitAll() else emptyList()
}
