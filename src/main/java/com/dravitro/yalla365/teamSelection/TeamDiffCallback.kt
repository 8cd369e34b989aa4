package com.dravitro.yalla365.teamSelection

import androidx.recyclerview.widget.DiffUtil

/**
 * Items of TeamSelectionAdapter: the same team is the same id; a changed name, league, logo or
 * isSelected rebinds the row.
 */
class TeamDiffCallback : DiffUtil.ItemCallback<TeamItem>() {
    override fun areItemsTheSame(oldItem: TeamItem, newItem: TeamItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TeamItem, newItem: TeamItem): Boolean =
        oldItem == newItem
}
