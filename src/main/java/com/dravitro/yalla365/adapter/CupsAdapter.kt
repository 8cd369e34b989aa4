/*
 * Shows a list of league rows, each with a name, a logo loaded through Coil and a favorite toggle,
 * and opens a details screen when a row is tapped. New lists come in through setData or
 * updateFavoriteStatus and go to ListAdapter, which uses CupsDiffCallback to match rows by
 * leagueId and compare them by data-class equality. Each time a row binds, it reads its favorite
 * state from FavoriteManager. A favorite tap writes the new state back, redraws the icon and
 * reports the row to onFavoriteClicked. A row tap goes through interstitialAdManager when an
 * Activity can be found, then starts CupsDetailsActivity with a Bundle built from the row.
 */
package com.dravitro.yalla365.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dravitro.yalla365.CupsDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.CupDesignLayoutBinding

class CupsAdapter(private val context: Context, private val interstitialAdManager: InterstitialAdManager,
                  private val onFavoriteClicked: (RecyclerViewItem.LeagueHeader) -> Unit) :
    ListAdapter<CupsAdapter.RecyclerViewItem, RecyclerView.ViewHolder>(CupsDiffCallback()) {

    companion object {
        const val VIEW_TYPE_LEAGUE_HEADER = 0
    }

    /**
     * Returns the header type for every position, and onCreateViewHolder ignores viewType, so
     * every row inflates CupDesignLayoutBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_LEAGUE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CupDesignLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeagueHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts are unchecked and rely on every item being a LeagueHeader, the only
        // RecyclerViewItem subclass shown.
        val item = getItem(position)
        (holder as LeagueHeaderViewHolder).bind(item as RecyclerViewItem.LeagueHeader)
    }

    /**
     * submitList diffs against currentList off the main thread and applies only the changed rows.
     */
    fun setData(newList: List<RecyclerViewItem>) {
        submitList(newList)
    }

    fun updateFavoriteStatus(leagueHeader: RecyclerViewItem.LeagueHeader) {
        // Make a copy of the current list and modify it
        val currentList = currentList.toMutableList()
        // Only the first row with a matching leagueId is replaced; if there is none, nothing is
        // submitted. The copy matters because ListAdapter exposes currentList as read-only and
        // ignores a resubmitted list instance.
        val index = currentList.indexOfFirst { it is RecyclerViewItem.LeagueHeader && it.leagueId == leagueHeader.leagueId }
        if (index != -1) {
            currentList[index] = leagueHeader
            // Submit the new list to trigger updates
            submitList(currentList)
        }
    }


    // ViewHolder class

    inner class LeagueHeaderViewHolder(private val binding: CupDesignLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(leagueHeader: RecyclerViewItem.LeagueHeader) = with(binding) {
            leagueName.text = leagueHeader.leagueName
            val leagueLogoUrl = leagueHeader.leagueLogo
            // The request runs asynchronously into leagueImg; leagueLogo is an Int, which Coil
            // treats as a drawable resource id, and trophy shows while loading or on failure.
            val imageLoader = Coil.imageLoader(leagueImg.context)
            val request = ImageRequest.Builder(leagueImg.context)
                .data(leagueLogoUrl)
                .target(leagueImg)
                .placeholder(R.drawable.trophy)// Optional placeholder
                .error(R.drawable.trophy) // Optional error placeholder
                .build()
            imageLoader.enqueue(request)


            // Initialize the favorite icon state
            leagueHeader.isFavorite = FavoriteManager.isLeagueFavorite(context, leagueHeader.leagueId)
            // Overwrites whatever isFavorite the item carried, so the stored preference, not the
            // list data, decides the icon on every bind.
            updateFavoriteIcon(leagueHeader.isFavorite)
            // Handle favorite icon click
            favButton.setOnClickListener {
                // The toggle mutates the bound item in place before persisting it, redrawing and
                // notifying the callback.
                leagueHeader.isFavorite = !leagueHeader.isFavorite
                FavoriteManager.saveFavoriteLeague(context, leagueHeader.leagueId, leagueHeader.isFavorite)
                updateFavoriteIcon(leagueHeader.isFavorite)
                onFavoriteClicked(leagueHeader)
            }

            // Open the league details, after an interstitial ad when an activity is available
            root.setOnClickListener {
                // Unwraps at most one ContextWrapper layer looking for an Activity to host the ad.
                val activity = context as? Activity
                    ?: (context as? ContextWrapper)?.baseContext as? Activity
                if (activity != null) {
                    // Both callbacks navigate, so the details screen opens whichever one the ad
                    // manager invokes.
                    interstitialAdManager.showAd(activity,
                        { navigateToLeagueDetails(leagueHeader) },
                        { navigateToLeagueDetails(leagueHeader) })
                } else {
                    navigateToLeagueDetails(leagueHeader)
                }
            }
        }

        private fun updateFavoriteIcon(isFavorite: Boolean) {
            // goldstar marks a favorite; baseline_favorite_24 marks a row that is not a favorite.
            val iconResId = if (isFavorite) R.drawable.goldstar else R.drawable.baseline_favorite_24
            binding.favButton.setImageResource(iconResId)
        }

        private fun navigateToLeagueDetails(leagueHeader: RecyclerViewItem.LeagueHeader) {
            val bundle = Bundle().apply {
                putString("leagueName", leagueHeader.leagueName)
                // Copies into a HashMap because putSerializable needs a Serializable value and the
                // declared type is only Map.
                putSerializable("leagueQuery",HashMap(leagueHeader.leagueQuery))
                putInt("leagueId", leagueHeader.leagueId)
                putInt("season", leagueHeader.season)
                // leagueLogo is a drawable id; CupsDetailsActivity reads a String, so it is sent as
                // an android.resource URI that Coil loads.
                putString("leagueLogo", "android.resource://${context.packageName}/${leagueHeader.leagueLogo}")
            }
            val intent = Intent(context, CupsDetailsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }



    }

    // DiffUtil callback for RecyclerView
    class CupsDiffCallback : DiffUtil.ItemCallback<RecyclerViewItem>() {
        /**
         * Rows count as the same item when their leagueIds match, so a changed name or season
         * animates as an update rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: RecyclerViewItem, newItem: RecyclerViewItem): Boolean {
            return (oldItem as? RecyclerViewItem.LeagueHeader)?.leagueId ==
                (newItem as? RecyclerViewItem.LeagueHeader)?.leagueId
        }

            override fun areContentsTheSame(oldItem: RecyclerViewItem, newItem: RecyclerViewItem): Boolean {
                // Data-class equality compares every constructor field, including context and
                // isFavorite.
                return oldItem == newItem
            }
    }


    sealed class RecyclerViewItem {


        data class LeagueHeader(
            val context: Context,
            val leagueName: String,
            val leagueLogo: Int,
            val leagueQuery: Map<String, String>,
            val leagueId: Int,
            val season: Int,
            var isFavorite: Boolean = false

        ) : RecyclerViewItem()
    }
}
