/*
 * Refreshes the league list screen once a fetch completes, choosing between showing the
 * accumulated items and the empty state.
 */
package com.dravitro.yalla365.ui

import android.view.View

internal fun WorldLeague.runUpdateUIAfterFetch() {
    if (!isBindingSafe()) return
    val b = _binding ?: return

    shimmerController.hideLoading()
    b.swipeRefreshLayout.isRefreshing = false

    // With items present, every error view and the snackbar are cleared before the adapter
    // receives the full list.
    if (accumulatedItems.isNotEmpty()) {
        b.errorLayout.visibility = View.GONE
        b.errorTextView.visibility = View.GONE
        b.errorTextViewEmpty.visibility = View.GONE
        b.errorImage.visibility = View.GONE
        b.leaguesRecyclerview.visibility = View.VISIBLE
        snackbar?.dismiss()
        isErrorState = false
        leagueAdapter.updateData(accumulatedItems)
    } else {
        handleEmptyState()
    }

    // Reset on both branches, so the fetching flag never stays set after this runs with a live
    // binding.
    isFetching = false
}
