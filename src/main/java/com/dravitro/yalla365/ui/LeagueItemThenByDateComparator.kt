/*
 * Sorts with the wrapped comparator first and breaks its ties by fixture date, compared as
 * strings.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.adapter.LeagueAdapter
import kotlin.comparisons.compareValues

internal class LeagueItemThenByDateComparator(
    private val comparator: Comparator<LeagueAdapter.RecyclerViewItem>
) : Comparator<LeagueAdapter.RecyclerViewItem> {
    override fun compare(a: LeagueAdapter.RecyclerViewItem, b: LeagueAdapter.RecyclerViewItem): Int {
        val leagueComparison = comparator.compare(a, b)
        return if (leagueComparison != 0) leagueComparison else {
            // A row that is not a match gets no date, so it sorts ahead of any match in its league
            // that has a non-empty date.
            val dateA = if (a is LeagueAdapter.RecyclerViewItem.MatchItem) a.matchData.fixture.date else ""
            val dateB = if (b is LeagueAdapter.RecyclerViewItem.MatchItem) b.matchData.fixture.date else ""
            // String order matches time order only if all dates share one fixed-width format.
            compareValues(dateA, dateB)
        }
    }
}
