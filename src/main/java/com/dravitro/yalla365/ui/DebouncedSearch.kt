/*
 * Waits 300 ms, then searches with the text unless it is null.
 */
package com.dravitro.yalla365.ui

import kotlinx.coroutines.delay

suspend fun performDebouncedSearch(worldLeague: WorldLeague, newText: String?) {
    delay(300) // تأخير لمنع البحث المتكرر
    newText?.let { worldLeague.performSearch(it) }
}
