/*
 * Shows a short error toast from the activity's string resource, then hides the loading state.
 */
package com.dravitro.yalla365

import android.widget.Toast

class ShowLoadErrorAction(
    private val activity: LeagueDetailsActivity
) {
    suspend fun run() {
        Toast.makeText(activity, activity.getString(R.string.error_loading_data), Toast.LENGTH_SHORT).show()
        activity.hideLoadingState()
    }
}
