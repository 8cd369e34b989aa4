/*
 * Shows TeamItem rows with name, league, logo and a checkbox, and passes each checkbox change to
 * onTeamSelected with the team id and new checked state. The adapter keeps no selection of its
 * own: each row's checked state comes from the submitted TeamItem, and ListAdapter diffs new lists
 * with TeamDiffCallback.
 */
package com.dravitro.yalla365.teamSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.ItemTeamSelectionBinding

class TeamSelectionAdapter(
    private val onTeamSelected: (teamId: Int, isSelected: Boolean) -> Unit
) : ListAdapter<TeamItem, TeamSelectionAdapter.TeamViewHolder>(TeamDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        val binding = ItemTeamSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TeamViewHolder(
        private val binding: ItemTeamSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(team: TeamItem) {
            binding.apply {
                teamName.text = team.name
                leagueName.text = team.league

                // Load team logo with Glide
                Glide.with(teamLogo)
                    .load(team.logoUrl)
                    .placeholder(R.drawable.trophy)
                    .error(R.drawable.baseline_error_24)
                    .into(teamLogo)

                // Remove the listener before setting the state
                teamCheckbox.setOnCheckedChangeListener(null)
                // Holders are reused, so setting the state with the old listener still attached
                // would report a change under the previous team's id.
                teamCheckbox.isChecked = team.isSelected

                // Set listener after setting the state
                teamCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    onTeamSelected(team.id, isChecked)
                }

                // Handle item click
                root.setOnClickListener {
                    // Toggling the checkbox fires its listener, so a tap on the row reaches
                    // onTeamSelected the same way as a tap on the checkbox.
                    teamCheckbox.isChecked = !teamCheckbox.isChecked
                }
            }
        }
    }
}
