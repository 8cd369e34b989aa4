/*
 * Lists stadium details from team-detail responses, one row per response. Each row shows the
 * venue's name, city and capacity, together with the team's founding year. setData swaps in the
 * new list and redraws everything.
 */
package com.dravitro.yalla365.adapter.teamAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.databinding.TeamStadiumDesignBinding
import com.dravitro.yalla365.teamDetailsData.Response

class StadiumAdapter : RecyclerView.Adapter<StadiumAdapter.StadiumViewHolder>() {

    private var list: List<com.dravitro.yalla365.teamDetailsData.Response> = emptyList()

    class StadiumViewHolder(val binding: TeamStadiumDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the given list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    fun setData(newList : List<Response>){
        list = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StadiumViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            tvStadiumName.text = model.venue.name
            tvLocation.text = model.venue.city
            stadCapcity.text = model.venue.capacity.toString()
            // The opened field shows the team's founded value, not a date taken from the venue.
            stadOpened.text = model.team.founded.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StadiumViewHolder {
        val binding = TeamStadiumDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StadiumViewHolder(binding)
    }
}
