package com.dravitro.yalla365.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startConnectionCheck(league: WorldLeague) {
    // Ends when offlineSnackbar becomes null, the scope is cancelled, or after one refresh.
    while (isActive && league.offlineSnackbar != null) {
        delay(5000) // فحص الاتصال كل 5 ثوانٍ
        if (league.hasInternetConnection()) {
            league.checkConnectionAndRefresh()
            break
        }
    }
}
