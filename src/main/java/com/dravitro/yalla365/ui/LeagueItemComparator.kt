/*
 * Orders adapter rows by ascending league id, so a header and the matches of its league compare
 * equal. Any other row kind gets Int.MAX_VALUE, which places it after every league with a smaller
 * id.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.adapter.LeagueAdapter
import kotlin.comparisons.compareValues

internal class LeagueItemComparator : Comparator<LeagueAdapter.RecyclerViewItem> {
    override fun compare(a: LeagueAdapter.RecyclerViewItem, b: LeagueAdapter.RecyclerViewItem): Int =
        compareValues(leagueId(a), leagueId(b))

    private fun leagueId(item: LeagueAdapter.RecyclerViewItem): Int = when (item) {
        is LeagueAdapter.RecyclerViewItem.LeagueHeader -> item.leagueHeader.league.id
        is LeagueAdapter.RecyclerViewItem.MatchItem -> item.matchData.league.id
        else -> Int.MAX_VALUE
    }
}
