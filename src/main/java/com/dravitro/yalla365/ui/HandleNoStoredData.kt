/*
 * When the binding is safe, shows the empty state and then an error built from a string resource.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.R

private fun WorldLeague.handleNoStoredData() {
    if (!isBindingSafe()) return
    handleEmptyState()
    val message = getString(R.string.no_stored_dataa)
    handleError(message, true, true)
}
