package com.dravitro.yalla365.ui

import kotlinx.coroutines.sync.withLock

private suspend fun WorldLeague.fetchMatches(isLive: Boolean) {
    // Checking and setting isFetching under the same lock stops two callers from both passing the
    // guard.
    fetchMutex.withLock {
        // Early exit if we're already fetching or the view is gone
        if (isFetching || _binding == null) return@withLock

        try {
            isFetching = true // Set flag to indicate we are fetching
            handleInitialUIState()

            // Check if the device is connected to the internet
            if (hasInternetConnection()) {
                val leagueFixtures = fetchLeagueData(isLive)
                updateUIWithNewItems(leagueFixtures, isLive)
            } else {
                // No internet connection, handle offline mode
                handleOfflineMode()
            }
        } catch (e: Exception) {
            handleFetchError(e)
        } finally {
            // This runs on success, offline and error alike, so isFetching never stays set.
            resetFetchingState()
        }
    }
}
