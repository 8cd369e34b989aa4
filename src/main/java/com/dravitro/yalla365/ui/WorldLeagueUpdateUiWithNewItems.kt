/*
 * Takes a fetched batch and either stores it for display or routes to an empty-result handler.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.adapter.LeagueAdapter

internal fun WorldLeague.runUpdateUIWithNewItems(newItems: List<LeagueAdapter.RecyclerViewItem>, isLive: Boolean) {
    if (!isBindingSafe()) return
    hideShimmerEffect()

    if (newItems.isNotEmpty()) {
        // Replaces the stored items rather than appending, so each batch shows alone.
        accumulatedItems.clear()
        accumulatedItems.addAll(newItems)
        updateUIAfterFetch()
    } else {
        // Empty batches get the live-specific message only when isLive is true.
        if (isLive) handleNoLiveMatches() else handleEmptyState()
    }
}
