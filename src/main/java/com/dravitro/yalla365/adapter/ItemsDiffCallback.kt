package com.dravitro.yalla365.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravitro.yalla365.adapter.LeagueAdapter.RecyclerViewItem

/**
 * LeagueAdapter's diff: a match is the same item while its fixture id is, a league header while its
 * league id is; the live header and the ad slot are single items. Contents compare by equality.
 */
class ItemsDiffCallback(
    private val oldList: List<RecyclerViewItem>,
    private val newList: List<RecyclerViewItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is RecyclerViewItem.MatchItem && new is RecyclerViewItem.MatchItem ->
                old.matchData.fixture.id == new.matchData.fixture.id
            old is RecyclerViewItem.LeagueHeader && new is RecyclerViewItem.LeagueHeader ->
                old.leagueHeader.league.id == new.leagueHeader.league.id
            else -> old::class == new::class
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
