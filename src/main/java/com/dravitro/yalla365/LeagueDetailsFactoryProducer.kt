/*
 * Function object that returns the activity's default ViewModelProvider.Factory wherever a
 * factory-producing lambda is expected.
 */
package com.dravitro.yalla365

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LeagueDetailsFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
