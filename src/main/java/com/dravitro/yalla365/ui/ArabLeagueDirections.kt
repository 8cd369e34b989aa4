/*
 * Wraps one navigation action ID as argument-free NavDirections that a NavController can navigate
 * with.
 */
package com.dravitro.yalla365.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravitro.yalla365.R

class ArabLeagueDirections private constructor() {
    companion object {
        fun actionFavouriteToJoke(): NavDirections = ActionOnlyNavDirections(R.id.action_favourite_to_joke)
    }
}
