/*
 * Lets a ListAdapter diff career rows: rows with equal team ids count as one item, and that item
 * is redrawn only when the whole Response differs by equals.
 */
package com.dravitro.yalla365.adapter.playerAdapters

import androidx.recyclerview.widget.DiffUtil
import com.dravitro.yalla365.playerTeamData.Response

class CareerDiffCallback : DiffUtil.ItemCallback<Response>() {
    override fun areItemsTheSame(oldItem: Response, newItem: Response): Boolean {
        return oldItem.team.id == newItem.team.id
    }

    override fun areContentsTheSame(oldItem: Response, newItem: Response): Boolean {
        return oldItem == newItem
    }
}
