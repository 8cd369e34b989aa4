/*
 * Supplies navigation directions for two actions, each carrying only a destination action id and
 * no arguments.
 */
package com.dravitro.yalla365.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravitro.yalla365.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class WorldLeagueDirections private constructor() {

    companion object {
        fun actionRecipesToFavourite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recipes_to_favourite)

        fun actionWorldLeagueToLeagueDetailsActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_world_league_to_leagueDetailsActivity)
    }
}
