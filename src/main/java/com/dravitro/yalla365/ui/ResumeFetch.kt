/*
 * Restarts loading with the live-leagues fetch when isLiveMode is set, and otherwise with the
 * fetch of all leagues.
 */
package com.dravitro.yalla365.ui

private fun WorldLeague.resumeFetch() {
    if (isLiveMode) {
        fetchAllLiveLeagues()
    } else {
        fetchAllLeagues()
    }
}
