package com.dravitro.yalla365.ui

import com.dravitro.yalla365.viewmodels.MainViewModel

class FilterSelectionListener(private val league: WorldLeague) : (Set<MainViewModel.LeagueType>) -> Unit {
    override fun invoke(newSelection: Set<MainViewModel.LeagueType>) {
        // Clearing then adding replaces the selection in place, so the saved set matches
        // newSelection exactly.
        league.selectedLeagues.clear()
        league.selectedLeagues.addAll(newSelection)

        // حفظ التفضيلات
        league.leaguePreferencesManager.saveSelectedLeagues(league.selectedLeagues)

        // تحديث البيانات
        if (league.isLiveMode) league.fetchAllLiveLeagues() else league.fetchAllLeagues()    }
}
