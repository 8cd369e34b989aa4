package com.dravitro.yalla365.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravitro.yalla365.viewmodels.MainViewModel

/**
 * Items of LeagueFilterAdapter. A league type is an enum constant, so identity and contents are
 * the same thing; the checked state lives outside the items.
 */
class LeagueDiffCallback : DiffUtil.ItemCallback<MainViewModel.LeagueType>() {
    override fun areItemsTheSame(oldItem: MainViewModel.LeagueType, newItem: MainViewModel.LeagueType): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: MainViewModel.LeagueType, newItem: MainViewModel.LeagueType): Boolean =
        oldItem == newItem
}
