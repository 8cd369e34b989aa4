/*
 * After a first six-hour wait, asks the view model to clean old cache every six hours, looping
 * until the coroutine is cancelled.
 */
package com.dravitro.yalla365.ui

import kotlinx.coroutines.delay

suspend fun schedulePeriodicCacheCleaning(worldLeague: WorldLeague) {
    android.util.Log.d("CacheCleaning", "Cleaning old cache")
    delay(6 * 60 * 60 * 1000L)
    while (true) {
        worldLeague.mainViewModel.cleanOldCache()
        android.util.Log.d("CacheCleaning", "Cleaning old cache")
        delay(6 * 60 * 60 * 1000L)
    }
}
