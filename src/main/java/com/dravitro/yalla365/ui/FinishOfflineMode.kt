/*
 * Ends an offline load by showing either the empty state or the fetched data, followed by a
 * persistent offline snackbar.
 */
package com.dravitro.yalla365.ui

import kotlin.jvm.internal.Ref

private fun WorldLeague.finishOfflineMode(hasMatchesForCurrentDate: Ref.BooleanRef) {
    if (!isBindingSafe()) return
    if (!hasMatchesForCurrentDate.element) {
        handleEmptyState()
    } else {
        updateUIAfterFetch()
    }
    showPersistentOfflineSnackbar()
}
