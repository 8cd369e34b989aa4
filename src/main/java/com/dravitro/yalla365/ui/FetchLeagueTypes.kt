package com.dravitro.yalla365.ui

import android.util.Log
import com.dravitro.yalla365.adapter.LeagueAdapter
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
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
            // The try only covers starting the job; a failure inside this body is rethrown by
            // awaitAll instead of being logged.
            async(Dispatchers.IO) {
                val queryParams = league.fixturesViewModel.getLeagueQuery(type, isLive, league.currentDate)
                val response = league.repository.getWorldFixtures(queryParams, isLive)
                league.handleLeagueResponseWithCache(type, response as NetworkResult<FixturesData>, newItems)
            }
        } catch (e: Exception) {
            Log.e("FetchMatches", "Error processing league type ${type.name}: ${e.message}")
            null
        }
    }
    return if (jobs.isNotEmpty()) jobs.awaitAll() else emptyList()
}
