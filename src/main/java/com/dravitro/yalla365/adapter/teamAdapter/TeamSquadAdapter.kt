/*
 * Binds a list of squad players to RecyclerView rows, filling in the photo, position, number and
 * age right away and showing each name untranslated at first. When a coroutine scope has been
 * supplied, a background coroutine replaces the name with a translation, caching it by player id,
 * and then attaches the click handler that opens the player detail screen. setCoroutineScope must
 * be called before binding, and setData resets both the list and the cache.
 */
package com.dravitro.yalla365.adapter.teamAdapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravitro.yalla365.PlayerDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.databinding.TeamSquadDesignBinding
import com.dravitro.yalla365.teamSquadData.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class TeamSquadAdapter(
    private val translationService: TranslationService
) : RecyclerView.Adapter<TeamSquadAdapter.MyViewHolder>() {
    /**
     * Stays null until setCoroutineScope is called, and while it is null onBindViewHolder launches
     * nothing, so rows get neither a translation nor a click listener.
     */
    private var coroutineScope: CoroutineScope? = null
    private val TAG = "TeamSquadAdapter"

    private var list: List<Player> = emptyList()

    /**
     * Keyed by player id and written from IO coroutines while other coroutines read it, hence the
     * concurrent map.
     */
    private val translatedNames: MutableMap<Int, String> = ConcurrentHashMap()

    fun setCoroutineScope(scope: CoroutineScope) {
        this.coroutineScope = scope
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0.
     */
    fun setData(newList: List<Player>?) {
        list = newList ?: emptyList()
        translatedNames.clear() // Clear cache when data changes
        notifyDataSetChanged()
    }

    /**
     * Clears only cached names, without rebinding, so visible rows keep their current text until
     * they are bound again.
     */
    fun clearTranslationCache() {
        translatedNames.clear()
    }

    class MyViewHolder(val binding: TeamSquadDesignBinding) : RecyclerView.ViewHolder(binding.root)

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        /**
         * The name is set synchronously so a recycled row never briefly shows the previous
         * player's name while translation runs.
         */
        val player = list[position]
        with(holder.binding) {
            // Set default name first
            playerName.text = player.name

            // Handle translation using coroutine
            coroutineScope?.launch(Dispatchers.IO) {
                // Check cache first
                if (translatedNames.containsKey(player.id)) {
                    // If the cache is cleared between containsKey and this read, the value is null
                    // and the untranslated name is shown.
                    val cachedTranslation = translatedNames[player.id]
                    Log.d(TAG, "Using cached translation for ${player.name}: $cachedTranslation")
                    withContext(Dispatchers.Main) {
                        // Skips the update when the holder has been recycled for another row,
                        // since it would otherwise show this player's name there.
                        if (holder.adapterPosition == position) {
                            playerName.text = cachedTranslation ?: player.name
                        }
                    }
                } else {
                    // Only translate if not in cache
                    try {
                        Log.d(TAG, "Starting translation for: ${player.name}")
                        val translatedName = translationService.translateText(player.name)
                        Log.d(TAG, "Translation result: $translatedName")

                        // Only results that differ from the original are cached, so a name that
                        // translates to itself is sent to the service again on every bind.
                        if (translatedName != player.name) {
                            // Store in cache
                            translatedNames[player.id] = translatedName
                            
                            withContext(Dispatchers.Main) {
                                if (holder.adapterPosition == position) {
                                    playerName.text = translatedName
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // On failure the untranslated name stays, and the coroutine still goes on
                        // to attach the click listener.
                        Log.e(TAG, "Translation failed for ${player.name}: ${e.message}", e)
                    }
                }

                // Click listener is set on the main thread after the translation step
                withContext(Dispatchers.Main) {
                    // The listener is attached only if the holder still shows this position once
                    // the translation step finishes.
                    if (holder.adapterPosition == position) root.setOnClickListener{
                        Log.d(TAG, "Clicked on ${player.name}")
                        val intent = Intent(
                            root.context, PlayerDetailsActivity::class.java
                        )
                        intent.putExtra("playerId",player.id)
                        // The season extra is always the string "2024", whatever player is
                        // clicked.
                        intent.putExtra("season","2024")
                        Log.d(TAG, "Starting PlayerDetailsActivity for ${player.id} and season 2024 and ${player.name}")
                        ContextCompat.startActivity(root.context,intent,null)
                    }

                }
            }
            playerPosition.text = player.position
            playerNumber.text = player.number.toString()
            // For example, age 27 is shown as "27 Y".
            playerAge.text = "${player.age} Y"
            // The same drawable serves as the placeholder while loading and as the fallback when
            // the photo fails to load.
            Glide.with(playerImage.context)
                .load(player.photo)
                .error(R.drawable.playerin)
                .placeholder(R.drawable.playerin)
                .into(playerImage)


        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = TeamSquadDesignBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return MyViewHolder(binding)
    }
}
