/*
 * While live mode stays on, refetches live leagues every 30 seconds. A failed fetch is logged and
 * the loop goes on until it is cancelled or live mode ends.
 */
package com.dravitro.yalla365.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startLiveUpdates(worldLeague: WorldLeague) {
    while (isActive && worldLeague.isLiveMode) {
        try {
            worldLeague.fetchAllLiveLeagues()
        } catch (e: Exception) {
            Log.e("LiveMode", "Error in live updates: ${e.message}")
        }
        delay(30_000) // تحديث كل 30 ثانية
    }
}
