/*
 * Stops the pull-to-refresh spinner and hides the shimmer, doing nothing while the binding is
 * unsafe.
 */
package com.dravitro.yalla365.ui

private fun WorldLeague.endOfflineRefresh() {
    if (isBindingSafe()) {
        binding.swipeRefreshLayout.isRefreshing = false
        hideShimmerEffect()
    }
}
