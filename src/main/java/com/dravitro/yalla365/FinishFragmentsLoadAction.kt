/*
 * Finishes fragment loading by building the view pager, marking fragments loaded and hiding
 * loading.
 */
package com.dravitro.yalla365

class FinishFragmentsLoadAction(private val activity: LeagueDetailsActivity) {
    suspend fun run() {
        activity.setupViewPager()
        activity.isFragmentsLoaded = true
        activity.hideLoadingState()
    }
}
