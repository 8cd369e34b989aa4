/*
 * Replaces the selected league types with a new set, saves it, then refetches live or all leagues
 * according to live mode.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.viewmodels.MainViewModel

class FilterSelectionListener(private val worldLeague: WorldLeague) : (Set<MainViewModel.LeagueType>) -> Unit {
    override fun invoke(newSelection: Set<MainViewModel.LeagueType>) {
        // Clearing first drops types absent from the new set.
        worldLeague.selectedLeagues.clear()
        worldLeague.selectedLeagues.addAll(newSelection)

        // حفظ التفضيلات
        worldLeague.leaguePreferencesManager.saveSelectedLeagues(worldLeague.selectedLeagues)

        // تحديث البيانات
        if (worldLeague.isLiveMode) worldLeague.fetchAllLiveLeagues() else worldLeague.fetchAllLeagues()    }
}
