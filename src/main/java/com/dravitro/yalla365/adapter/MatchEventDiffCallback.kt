/*
 * Supplies DiffUtil with two fixed lists of match events to compare by position.
 */
package com.dravitro.yalla365.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravitro.yalla365.eventsData.Response

class MatchEventDiffCallback(
    private val oldList: List<Response>,
    private val newList: List<Response>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Both checks use equals, so any change to an event counts as a removal plus an insertion
     * rather than an in-place update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
