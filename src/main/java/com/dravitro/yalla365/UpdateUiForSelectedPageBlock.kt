/*
 * Declares a suspending CoroutineScope extension whose empty body does nothing when called.
 */
package com.dravitro.yalla365

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateUiForSelectedPageBlock() {
}
