package com.dravitro.yalla365.ui

/**
 * Reconnection is left entirely to checkConnectionAndRefresh on worldLeague.
 */
suspend fun persistentOfflineSnackbarRefresh(worldLeague: WorldLeague) {
    // محاولة إعادة الاتصال
    worldLeague.checkConnectionAndRefresh()
}
