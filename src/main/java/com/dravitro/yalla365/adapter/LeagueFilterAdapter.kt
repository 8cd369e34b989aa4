/*
 * Shows leagues as a checkbox list whose checked state comes from a selection set kept apart from
 * the list items. ListAdapter diffs the submitted leagues with LeagueDiffCallback, while
 * updateSelectedLeagues swaps the selection and rebinds every row. Toggling a box, or tapping its
 * row, reports the league and its new state through onLeagueSelected.
 */
package com.dravitro.yalla365.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.databinding.ItemLeagueFilterBinding
import com.dravitro.yalla365.viewmodels.MainViewModel

class LeagueFilterAdapter(
    private val onLeagueSelected: (MainViewModel.LeagueType, Boolean) -> Unit
) : ListAdapter<MainViewModel.LeagueType, LeagueFilterAdapter.ViewHolder>(LeagueDiffCallback()) {

    /**
     * This set is read only during binding, so a change appears only after updateSelectedLeagues
     * rebinds.
     */
    private var selectedLeagues: Set<MainViewModel.LeagueType> = emptySet()

    fun updateSelectedLeagues(newSelectedLeagues: Set<MainViewModel.LeagueType>) {
        selectedLeagues = newSelectedLeagues
        // Every row is rebound because the selection is not part of the items, so a list diff
        // would find nothing to update.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLeagueFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val league = getItem(position)
        holder.binding.apply {

            checkBoxLeague.text = league.name

            // Detach the recycled listener before setting the state so it does not fire for the previous item
            checkBoxLeague.setOnCheckedChangeListener(null)
            checkBoxLeague.isChecked = selectedLeagues.contains(league)
            // This reports the change without touching selectedLeagues; the box keeps its own
            // state until the next rebind.
            checkBoxLeague.setOnCheckedChangeListener { _, isChecked ->

                onLeagueSelected(league, isChecked)

            }

            // Tapping anywhere on the row flips the box, which fires the listener above, so a row
            // tap is reported once, just like a direct toggle.
            root.setOnClickListener {
                checkBoxLeague.isChecked = !checkBoxLeague.isChecked

            }
        }
    }

    class ViewHolder(val binding: ItemLeagueFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
