/*
 * Supplies ViewModel creation extras: the given producer's result when the producer is non-null,
 * otherwise the activity's default extras.
 */
package com.dravitro.yalla365

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LeagueDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
