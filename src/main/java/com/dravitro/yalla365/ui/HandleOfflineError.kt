/*
 * Reports an offline-mode failure by putting the exception's localized message into a formatted
 * string resource for handleError.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.R

private fun WorldLeague.handleOfflineError(e: Exception) {
    if (!isBindingSafe()) return
    val message = getString(R.string.error_in_offline, e.localizedMessage)
    handleError(message, true)
}
