/*
 * Shows players ranked by yellow cards in a RecyclerView. setData replaces the whole list and
 * redraws every row. Each bound row takes its rank from its position, and its card count and team
 * logo from the player's first statistics entry. The player photo and the team logo are loaded
 * with Glide.
 */
package com.dravitro.yalla365.adapter.playerAdapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.databinding.PlayerStatisticItemLayoutBinding
import com.dravitro.yalla365.yellowCard.Response

class TopYellowCardsAdapter : RecyclerView.Adapter<TopYellowCardsAdapter.ViewHolder>() {

    var list: List<Response> = emptyList()
    val TAG = "StaticAdapter"

    class ViewHolder(val binding: PlayerStatisticItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null list is treated as empty, so getItemCount reports zero rows instead of failing.
     */
    fun setData(newList: List<Response>?) {
        list = newList ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            // The rank is the position plus one, so position 0 shows 1; the order of the list
            // given to setData is therefore the ranking.
            playerRank.text = "${position + 1}"
            playerName.text = model.player.name
            // Only statistics[0] is read, so each response needs at least one statistics entry,
            // and any later entries are ignored.
            playerScore.text = model.statistics[0].cards.yellow.toString()
            Log.d(TAG, "onBindViewHolder: ${model.statistics[0].cards.yellow}")
            Glide.with(playerImage.context)
                .load(model.player.photo)
                .into(playerImage)

            Glide.with(teamLogo.context)
                .load(model.statistics[0].team.logo)
                .into(teamLogo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlayerStatisticItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
