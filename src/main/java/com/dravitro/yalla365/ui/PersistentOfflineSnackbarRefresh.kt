package com.dravitro.yalla365.ui

/**
 * Reconnection is left entirely to checkConnectionAndRefresh on league.
 */
suspend fun persistentOfflineSnackbarRefresh(league: WorldLeague) {
    // محاولة إعادة الاتصال
    league.checkConnectionAndRefresh()
}
