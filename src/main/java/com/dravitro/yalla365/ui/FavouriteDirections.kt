/*
 * Turns the action_favourite_to_setting ID into argument-free NavDirections for
 * NavController.navigate; the private constructor stops instances.
 */
package com.dravitro.yalla365.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravitro.yalla365.R

class FavouriteDirections private constructor() {
    companion object {
        fun actionFavouriteToSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favourite_to_setting)
    }
}
