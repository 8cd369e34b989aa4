package com.dravitro.yalla365.ui

import java.time.LocalDate

/**
 * Passed where a (LocalDate) -> Unit callback is expected; forwards each pick to worldLeague.
 */
class DateSelectionListener(private val worldLeague: WorldLeague) : (LocalDate) -> Unit {
    override fun invoke(selectedDate: LocalDate) {
        worldLeague.handleDateSelection(selectedDate)
    }
}
