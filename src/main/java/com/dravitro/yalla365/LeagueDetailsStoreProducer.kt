/*
 * Function object that returns the activity's ViewModelStore for lambda-based ViewModel lookup.
 */
package com.dravitro.yalla365

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LeagueDetailsStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
