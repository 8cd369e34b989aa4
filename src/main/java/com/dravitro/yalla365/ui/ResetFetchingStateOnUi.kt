/*
 * Clears the isFetching flag and the refresh spinner together, only while the binding is safe.
 */
package com.dravitro.yalla365.ui

private fun WorldLeague.resetFetchingStateOnUi() {
    if (isBindingSafe()) {
        isFetching = false
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
