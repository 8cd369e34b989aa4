/*
 * On a failed fetch, hides the shimmer and passes the exception's error message to handleError.
 */
package com.dravitro.yalla365.ui

private fun WorldLeague.handleFetchFailure(error: Exception) {
    if (!isBindingSafe()) return
    hideShimmerEffect()
    handleError(getErrorMessage(error), true)
}
