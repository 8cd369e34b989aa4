/*
 * Delegates to the activity to show its loading state.
 */
package com.dravitro.yalla365

internal class ShowLoadingStateAction(
    private val activity: LeagueDetailsActivity
) {

    suspend fun run() {
        activity.showLoadingState()
    }
}
