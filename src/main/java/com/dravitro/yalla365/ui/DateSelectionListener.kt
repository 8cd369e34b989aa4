package com.dravitro.yalla365.ui

import java.time.LocalDate

/**
 * Passed where a (LocalDate) -> Unit callback is expected; forwards each pick to league.
 */
class DateSelectionListener(private val league: WorldLeague) : (LocalDate) -> Unit {
    override fun invoke(selectedDate: LocalDate) {
        league.handleDateSelection(selectedDate)
    }
}
