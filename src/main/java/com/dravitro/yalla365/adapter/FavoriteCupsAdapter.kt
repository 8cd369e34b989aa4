/*
 * Shows the user's favorite leagues in a RecyclerView and lets them filter, unfavorite and open
 * them. loadFavorites or setFavorites fills allFavorites, the full source list, and the filter
 * functions derive the displayed filteredFavorites from it. updateList is the only path that
 * replaces the displayed list, and it tells the RecyclerView what changed through DiffUtil.
 * Filtering runs on a background coroutine and returns to the main thread, and a generation
 * counter lets only the newest request apply. Each row loads its logo with Coil, toggles its
 * favorite state through FavoriteManager, and opens CupsDetailsActivity, after an interstitial ad
 * when an Activity can be found.
 */
package com.dravitro.yalla365.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.dravitro.yalla365.CupsDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.CupDesignLayoutBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteCupsAdapter(private val context: Context, private val interstitialAdManager: InterstitialAdManager,
    private val onFavoriteClicked: (CupsAdapter.RecyclerViewItem.LeagueHeader) -> Unit
) : RecyclerView.Adapter<FavoriteCupsAdapter.FavoriteViewHolder>() {

        /**
         * Full favorite list; every filter reads from it, so filtering never narrows an already
         * filtered result.
         */
        private var allFavorites = mutableListOf<CupsAdapter.RecyclerViewItem.LeagueHeader>()
        /**
         * The list actually displayed; adapter positions index into it, and only updateList
         * changes it.
         */
        private var filteredFavorites = mutableListOf<CupsAdapter.RecyclerViewItem.LeagueHeader>()
        /**
         * The last quickFilter query, reapplied by setFavorites when new data arrives; empty means
         * no filter.
         */
        private var currentQuery: String = ""
        /**
         * Incremented by each filter call and by clearFilters; a background result is applied only
         * if no newer request came after it.
         */
        private var filterGeneration = 0


    /**
     * Translation needs API 26, so bind and onBindViewHolder carry the same requirement.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private val translateAdapter = TranslateAdapter(context)


    inner class FavoriteViewHolder(private val binding: CupDesignLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
            @RequiresApi(Build.VERSION_CODES.O)
            fun bind(leagueHeader: CupsAdapter.RecyclerViewItem.LeagueHeader) {
                binding.apply {

                    leagueName.text = translateAdapter.translate(leagueHeader.leagueName)


                    // Load the league logo, falling back to the trophy drawable
                    val imageLoader = Coil.imageLoader(leagueImg.context)
                    val request = ImageRequest.Builder(leagueImg.context)
                    request.data(leagueHeader.leagueLogo)
                    request.target(leagueImg)
                    request.placeholder(R.drawable.trophy)
                    request.error(R.drawable.trophy)
                    request.crossfade(true)
                    request.crossfade(300)
                    imageLoader.enqueue(request.build())



                    // Every row here is a favorite, so the heart is always drawn filled.
                    favButton.setImageResource(R.drawable.goldheart)

                    favButton.setOnClickListener {
                        handleFavoriteClick(leagueHeader)
                    }

                    root.setOnClickListener {
                        // The adapter's context may be a wrapper around the hosting activity
                        val activity = context as? Activity
                            ?: (context as? ContextWrapper)?.baseContext as? Activity

                        // Both callbacks given to showAd navigate to the details screen, so
                        // navigation follows whichever outcome showAd reports; with no Activity it
                        // happens at once.
                        activity?.let {
                            interstitialAdManager.showAd(it, {
                                navigateToDetails(leagueHeader)
                            }, {
                                navigateToDetails(leagueHeader)
                            })
                        } ?: navigateToDetails(leagueHeader)
                    }
                }
            }


            // Flips and persists the flag, then leaves removal of the row to the caller's
            // callback; the list changes only when setFavorites or loadFavorites runs again.
            private fun handleFavoriteClick(leagueHeader: CupsAdapter.RecyclerViewItem.LeagueHeader) {
                leagueHeader.isFavorite = !leagueHeader.isFavorite
                FavoriteManager.saveFavoriteLeague(context, leagueHeader.leagueId, leagueHeader.isFavorite)
                onFavoriteClicked(leagueHeader)
            }

            private fun navigateToDetails(leagueHeader: CupsAdapter.RecyclerViewItem.LeagueHeader) {
                val bundle = Bundle().apply {
                    putString("leagueName", leagueHeader.leagueName)
                    // Wrapped in a HashMap so it can be stored with putSerializable.
                    putSerializable("leagueQuery", HashMap(leagueHeader.leagueQuery))
                    putInt("leagueId", leagueHeader.leagueId)
                    putInt("season", leagueHeader.season)
                    // Sent as an android.resource URI built from this package's name and the
                    // leagueLogo value.
                    putString("leagueLogo", "android.resource://${context.packageName}/${leagueHeader.leagueLogo}")
                }
                val intent = Intent(context, CupsDetailsActivity::class.java).apply {
                    putExtras(bundle)
                }
                context.startActivity(intent)
                Toast.makeText(context, "Selected league: ${leagueHeader.leagueName}", Toast.LENGTH_SHORT).show()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
            val binding = CupDesignLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FavoriteViewHolder(binding)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
            holder.bind(filteredFavorites[position])
        }

        override fun getItemCount(): Int = filteredFavorites.size


    /**
     * Saved ids are compared as strings, so a league with id 39 is kept only if "39" is among the
     * saved ids.
     */
    fun loadFavorites(allLeagues: List<CupsAdapter.RecyclerViewItem.LeagueHeader>) {
        val saved = FavoriteManager.getFavoriteLeagueIds(context)
        val favsOnly = allLeagues.filter { it.leagueId.toString() in saved }
        setFavorites(favsOnly)
    }




    fun setFavorites(newFavorites: List<CupsAdapter.RecyclerViewItem.LeagueHeader>) {
        allFavorites = newFavorites.toMutableList()
        // Reapplies the active search so new data does not silently drop the user's filter.
        if (currentQuery.isNotEmpty()) {
            filter(FilterConfig(currentQuery))
        } else {
            updateList(newFavorites)
        }
    }
        /**
         * Defaults give a case-insensitive substring search over both name and season, which is
         * what quickFilter uses.
         */
        data class FilterConfig(
            val query: String = "",
            val filterType: FilterType = FilterType.ALL,
            val caseSensitive: Boolean = false,
            val exactMatch: Boolean = false
        )

        enum class FilterType {
            NAME,
            SEASON,
            ALL
        }

        // Filters in the background, then applies the result on the main thread
        fun filter(config: FilterConfig) {
            // Captured on the calling thread before the coroutine starts; the check on the main
            // thread discards results from earlier, slower calls.
            val generation = ++filterGeneration
            CoroutineScope(Dispatchers.Default).launch {
                val filtered = when (config.filterType) {
                    FilterType.NAME -> filterByName(config)
                    FilterType.SEASON -> filterBySeason(config)
                    FilterType.ALL -> filterAll(config)
                }
                withContext(Dispatchers.Main) {
                    if (generation == filterGeneration) updateList(filtered)
                }
            }
        }

        private fun filterByName(config: FilterConfig): List<CupsAdapter.RecyclerViewItem.LeagueHeader> {
            return allFavorites.filter { league ->
                val name = if (config.caseSensitive) league.leagueName
                else league.leagueName.lowercase()
                val query = if (config.caseSensitive) config.query
                else config.query.lowercase()

                // With exactMatch the whole name must equal the query; otherwise "league" matches
                // "Premier League" when case is ignored.
                if (config.exactMatch) name == query else name.contains(query)
            }
        }

        private fun filterBySeason(config: FilterConfig): List<CupsAdapter.RecyclerViewItem.LeagueHeader> {
            // Ignores caseSensitive and exactMatch; query "20" matches season 2023 because "2023"
            // contains "20".
            return allFavorites.filter { it.season.toString().contains(config.query) }
        }

        /**
         * A league is kept if either its name or its season text contains the query; an empty
         * query keeps every league.
         */
        private fun filterAll(config: FilterConfig): List<CupsAdapter.RecyclerViewItem.LeagueHeader> {
            return allFavorites.filter { league ->
                val nameMatch = if (config.caseSensitive) league.leagueName.contains(config.query)
                else league.leagueName.lowercase().contains(config.query.lowercase())

                val seasonMatch = league.season.toString().contains(config.query)
                nameMatch || seasonMatch
            }
        }

        fun clearFilters() {
            currentQuery = ""
            // Invalidates any filter still running so its late result cannot overwrite the cleared
            // list.
            filterGeneration++
            updateList(allFavorites)
        }

        fun quickFilter(query: String) {
            currentQuery = query
            filter(FilterConfig(query))
        }

        private fun updateList(newList: List<CupsAdapter.RecyclerViewItem.LeagueHeader>) {
            // The callback holds filteredFavorites itself, not a copy, so the diff must be
            // computed before the list is cleared below.
            val diffResult = DiffUtil.calculateDiff(createDiffCallback(filteredFavorites, newList))
            filteredFavorites.clear()
            filteredFavorites.addAll(newList)
            diffResult.dispatchUpdatesTo(this)
        }

        private fun createDiffCallback(
            oldList: List<CupsAdapter.RecyclerViewItem.LeagueHeader>,
            newList: List<CupsAdapter.RecyclerViewItem.LeagueHeader>
        ): DiffUtil.Callback {
            return object : DiffUtil.Callback() {
                override fun getOldListSize() = oldList.size
                override fun getNewListSize() = newList.size
                /**
                 * Rows are matched by leagueId, so a league that stays in the list is moved or
                 * updated rather than removed and reinserted.
                 */
                override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                    oldList[oldPos].leagueId == newList[newPos].leagueId
                /**
                 * Relies on LeagueHeader equality to decide whether a kept row must be rebound.
                 */
                override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                    oldList[oldPos] == newList[newPos]
            }
        }
    }
