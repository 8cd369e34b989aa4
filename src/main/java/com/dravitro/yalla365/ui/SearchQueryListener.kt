/*
 * Connects a SearchView to worldLeague: submit searches at once and drops focus. Each edit cancels
 * the pending debounced job and launches a new one, so only text left unchanged through the delay
 * gets searched.
 */
package com.dravitro.yalla365.ui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SearchQueryListener(
    private val searchView: SearchView,
    private val worldLeague: WorldLeague
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let { worldLeague.performSearch(it) }
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        worldLeague.debounceJob?.cancel()
        worldLeague.debounceJob = worldLeague.lifecycleScope.launch {
            performDebouncedSearch(worldLeague, newText)
        }
        return true
    }
}
