package com.dravitro.yalla365.ui

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun WorldLeague.handleDateSelection(selectedDate: LocalDate) {
    // Short delay before handling the selection
    delay(100)

    // If fragment is not active, skip the fetch entirely
    if (!isFragmentActive) {
        return
    }

    // Early exit if the selected date has already been fetched
    if (lastFetchedDate == selectedDate && !shouldRefetch(selectedDate)) {
        return
    }

    // Update the date UI on the main thread
    withContext(Dispatchers.Main) {
        currentDate = selectedDate
        updateDateInUI()
        // A pull-to-refresh already shows the spinner, so only a date tap turns it on here.
        if (!isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    // Use a mutex to prevent multiple fetches at the same time
    withContext(Dispatchers.IO) {
        fetchMutex.withLock {
            // This is rechecked under the lock, since another call for the same date may have set
            // lastFetchedDate while this one waited.
            if (lastFetchedDate != selectedDate || shouldRefetch(selectedDate)) {
                lastFetchedDate = selectedDate
                if (isLiveMode) {
                    fetchAllLiveLeagues()
                } else {
                    fetchAllLeagues()
                }
            }
        }
    }
}
