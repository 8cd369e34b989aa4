/*
 * Shows the top assist providers as ranked rows, each with rank, name, assist count, photo and
 * team logo. The caller replaces the whole list through setData, which rebinds all visible rows.
 * The rank is the row position plus one, so players are ranked in the order the caller supplies.
 */
package com.dravitro.yalla365.adapter.playerAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.PlayerStatisticItemLayoutBinding
import com.dravitro.yalla365.topAssist.Response

class TopAssistAdapter :
	RecyclerView.Adapter<TopAssistAdapter.ViewHolder>() {
	var list: List<Response> =
		listOf() // Initialize with an empty list

	override fun getItemCount(): Int {
		return list.size
	}

	/**
	 * A null list is shown as empty; notifyDataSetChanged rebinds every visible row because no
	 * diff is computed.
	 */
	fun setData(newList: List<Response>?) {
		list = newList ?: listOf() // Update list when data changes
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val player = list[position]
		// Position 0 shows "1", and position 4 shows "5".
		holder.binding.playerRank.text = "${position + 1}"
		holder.binding.playerName.text = player.player.name
		// Only the first statistics entry is read; an empty statistics list throws
		// IndexOutOfBoundsException.
		holder.binding.playerScore.text = player.statistics[0].goals.assists.toString() ?: "0"

		// Load player image and team logo using Glide
		Glide.with(holder.binding.playerImage.context)
			.load(player.player.photo).into(holder.binding.playerImage)
		Glide.with(holder.binding.teamLogo.context)
			.load(player.statistics[0].team.logo)
			.into(holder.binding.teamLogo)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = PlayerStatisticItemLayoutBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return ViewHolder(binding)
	}

	class ViewHolder(
		val binding: PlayerStatisticItemLayoutBinding
	) : RecyclerView.ViewHolder(binding.root)
}
