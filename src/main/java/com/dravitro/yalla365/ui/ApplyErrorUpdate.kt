/*
 * Puts an error on screen only when the fragment is valid and its binding exists, then updates the
 * error layout and text, with an optional retry snackbar.
 */
package com.dravitro.yalla365.ui

import android.util.Log

private fun WorldLeague.applyErrorUpdate(message: String, isNoInternet: Boolean, showSnackbar: Boolean) {
    if (!isFragmentValid()) {
        Log.w("DataError", "Fragment not in valid state for UI updates")
        return
    }
    val binding = _binding ?: return
    updateErrorLayoutVisibility(binding)
    updateErrorContent(binding, message, isNoInternet)
    if (showSnackbar) {
        showRetrySnackbar()
    }
}
