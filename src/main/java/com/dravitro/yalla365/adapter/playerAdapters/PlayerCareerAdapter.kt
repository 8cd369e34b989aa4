/*
 * Shows a player's career as a list with one row per team Response, each with the team name, its
 * seasons and its logo. Updates go through ListAdapter.submitList, which diffs the new list
 * against the old one with CareerDiffCallback off the main thread before rows are bound.
 */
package com.dravitro.yalla365.adapter.playerAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.ItemPlayerCareerBinding
import com.dravitro.yalla365.playerTeamData.Response

class PlayerCareerAdapter :
	ListAdapter<Response, PlayerCareerAdapter.CareerViewHolder>(CareerDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CareerViewHolder {
		val binding =
			ItemPlayerCareerBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return CareerViewHolder(binding)
	}

	override fun onBindViewHolder(holder: CareerViewHolder, position: Int) {
		val career = getItem(position)
		holder.bind(career)
	}

	class CareerViewHolder(private val binding: ItemPlayerCareerBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(career: Response) {
			binding.teamName.text = career.team.name
			// Example: seasons [2019, 2020] become "2019, 2020", and an empty list leaves only
			// "Seasons: ".
			val seasonYears = career.seasons.joinToString(", ")   // Convert list to string
			binding.seasonYears.text =
				"Seasons: $seasonYears"               // Display joined years
			val teamLogoUrl = career.team.logo
			// Glide is tied to the ImageView, so a recycled row's pending logo load is replaced by
			// this one.
			Glide.with(binding.teamLogo)
				.load(teamLogoUrl)
				.into(binding.teamLogo)  // Load team logo
		}
	}
}
