/*
 * Polls every five seconds while the offline snackbar is shown. On finding internet it triggers
 * one connection check and refresh, then stops.
 */
package com.dravitro.yalla365.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startConnectionCheck(worldLeague: WorldLeague) {
    while (isActive && worldLeague.offlineSnackbar != null) {
        delay(5000) // فحص الاتصال كل 5 ثوانٍ
        if (worldLeague.hasInternetConnection()) {
            worldLeague.checkConnectionAndRefresh()
            break
        }
    }
}
