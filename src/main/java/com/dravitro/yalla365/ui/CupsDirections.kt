/*
 * Gives two argument-free NavDirections, one per action ID, so callers navigate without building
 * argument bundles.
 */
package com.dravitro.yalla365.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravitro.yalla365.R

/**
 * The private constructor stops instances from being made, so callers use the companion functions.
 */
class CupsDirections private constructor() {
    companion object {
        fun actionLeagueToCupsDetailsActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_league_to_cupsDetailsActivity)

        fun actionLeagueToFavourite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_league_to_favourite)
    }
}
