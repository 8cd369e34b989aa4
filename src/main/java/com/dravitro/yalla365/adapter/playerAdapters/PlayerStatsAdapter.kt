/*
 * Shows a player's statistics as label and value rows in a ListAdapter. Callers build StatItem
 * entries from the label resource ids in the companion object plus an already formatted value,
 * then submit the list. StatDiffCallback matches rows by label, so only rows whose values change
 * are rebound. Labels become text only at bind time.
 */
package com.dravitro.yalla365.adapter.playerAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.ItemPlayerStatLayoutBinding

class PlayerStatsAdapter :
	ListAdapter<PlayerStatsAdapter.StatItem, PlayerStatsAdapter.StatViewHolder>(StatDiffCallback()) {
	/**
	 * Holds a string resource id rather than text, so the label is resolved with the view's
	 * current context; value is shown exactly as given.
	 */
	data class StatItem(val nameResId: Int, val value: String)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
		val binding = ItemPlayerStatLayoutBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return StatViewHolder(binding)
	}

	override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	class StatViewHolder(private val binding: ItemPlayerStatLayoutBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: StatItem) {
			// Resolve resource ID
			binding.statName.text =
				binding.root.context.getString(item.nameResId)
			binding.statValue.text = item.value
		}
	}


	/**
	 * Resource ids of the stat labels; pass one as nameResId when building a StatItem.
	 */
	companion object {
		val LABEL_RATING = R.string.stat_rating
		val LABEL_GOALS = R.string.stat_goals
		val LABEL_ASSISTS = R.string.stat_assists
		val LABEL_MATCHES = R.string.stat_matches
		val LABEL_STARTED = R.string.stat_started
		val LABEL_MINUTES = R.string.stat_minutes
		val LABEL_SHOTS = R.string.stat_shots
		val LABEL_PASSES = R.string.stat_passes
		val LABEL_PASS_ACCURACY = R.string.stat_pass_accuracy
		val LABEL_DUELS = R.string.stat_duels
		val LABEL_TACKLES = R.string.stat_tackles
		val LABEL_SUCCESSFUL_TACKLES = R.string.stat_successful_tackles
		val LABEL_DRIBBLES = R.string.stat_dribbles
		val LABEL_DRIBBLES_SUCCESS = R.string.stat_dribbles_success
		val LABEL_FOULS_DRAWN = R.string.stat_fouls_drawn
		val LABEL_FOULS_COMMITTED = R.string.stat_fouls_committed
		val LABEL_YELLOW_CARDS = R.string.stat_yellow_cards
		val LABEL_RED_CARDS = R.string.stat_red_cards
		val LABEL_PENALTY_SCORED = R.string.stat_penalty_scored
		val LABEL_PENALTY_MISSED = R.string.stat_penalty_missed
		val LABEL_PENALTY_SAVED = R.string.stat_penalty_saved
	}

	/**
	 * Two items with the same label id count as one row even if their values differ; a changed
	 * value then triggers only a rebind of that row.
	 */
	class StatDiffCallback : DiffUtil.ItemCallback<StatItem>() {
		override fun areItemsTheSame(oldItem: StatItem, newItem: StatItem): Boolean {
			return oldItem.nameResId == newItem.nameResId
		}

		override fun areContentsTheSame(oldItem: StatItem, newItem: StatItem): Boolean {
			return oldItem == newItem
		}
	}

}
