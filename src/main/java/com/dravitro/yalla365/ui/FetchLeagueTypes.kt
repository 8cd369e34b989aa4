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
    league: WorldLeague,
    isLive: Boolean,
    newItems: MutableList<LeagueAdapter.RecyclerViewItem>
): List<Unit> {
    // Iterating entries keeps the enum's declared order, not the order of selectedLeagues.
    val enabledTypes = MainViewModel.LeagueType.entries.filter { it in league.selectedLeagues }
    val jobs = enabledTypes.mapNotNull { type ->
        try {
            // The outer try covers starting the job; a failure inside this body is logged here
            // so the other league types still complete.
            async<Unit>(Dispatchers.IO) {
                try {
                    val queryParams = league.fixturesViewModel.getLeagueQuery(type, isLive, league.currentDate)
                    val response = league.repository.getWorldFixtures(queryParams, isLive)
                    league.handleLeagueResponseWithCache(type, response as NetworkResult<FixturesData>, newItems)
                } catch (e: CancellationException) {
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
    return if (jobs.isNotEmpty()) jobs.awaitAll() else emptyList()
}
