/*
 * Tests whether an adapter row belongs to one league: header and match rows compare their league
 * id with the given id, and any other row kind never matches.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.adapter.LeagueAdapter

internal class LeagueIdPredicate(private val leagueId: Int) : (LeagueAdapter.RecyclerViewItem) -> Boolean {
    override fun invoke(item: LeagueAdapter.RecyclerViewItem): Boolean = when (item) {
        is LeagueAdapter.RecyclerViewItem.LeagueHeader -> item.leagueHeader.league.id == leagueId
        is LeagueAdapter.RecyclerViewItem.MatchItem -> item.matchData.league.id == leagueId
        else -> false
    }
}
