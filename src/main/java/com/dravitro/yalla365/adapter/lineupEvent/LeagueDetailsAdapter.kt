/*
 * Shows one row per home-team scorer, with all of that player's goal minutes. setData keeps only
 * valid home goals and groups their minutes by player id. The adapter maps each row position to
 * one entry of that grouping. Each bind starts a coroutine on the main scope to format and, when
 * the Arabic flag is set, translate the name. The previous job is cancelled on rebind, and all
 * jobs are cancelled on detach.
 */
package com.dravitro.yalla365.adapter.lineupEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.databinding.GoalEventItemBinding
import com.dravitro.yalla365.eventsData.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeagueDetailsAdapter(
    private val homeId: Int,
    private val context: Context,
    private val translationService: TranslationService
) : RecyclerView.Adapter<LeagueDetailsAdapter.ViewHolder>() {

    /**
     * Holds the filtered goal events and is used only to find the player object for a row's id.
     */
    private var events = listOf<Response>()
    /**
     * mutableMapOf keeps insertion order, so rows follow each player's first goal, e.g. A 10', B
     * 30', A 55' gives rows A "10', 55'" and B "30'".
     */
    private val playerGoalsMap = mutableMapOf<Int, MutableList<Int>>()
    /**
     * Uses the Main dispatcher so the launched jobs can write view text directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main) // Scope for translations
    private var isArabic: Boolean = true // Track current language

    init {
        // Get initial language setting
        val sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // This is read once, so a later language change is not seen by this adapter instance. It
        // defaults to true when unset.
        isArabic = sharedPreferences.getBoolean("language", true)
    }

    fun setData(newList: List<Response>) {
        // A null detail is kept, because null is not in the excluded list.
        val homeTeamGoals = newList.filter { 
            it.type == "Goal" && 
            it.detail?.lowercase() !in listOf("cancelled", "canceled", "disallowed") && 
            it.team.id == homeId 
        }

        // Track goals per player
        playerGoalsMap.clear()
        homeTeamGoals.forEach { event ->
            val playerId = event.player?.id ?: return@forEach
            playerGoalsMap.getOrPut(playerId) { mutableListOf() }.add(event.time.elapsed)
        }

        events = homeTeamGoals
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count is distinct scorers, not goal events.
        return playerGoalsMap.size
    }

    private suspend fun formatAndTranslatePlayerName(playerName: String?): String = withContext(Dispatchers.Default) {
        if (!isArabic) return@withContext playerName ?: "Unknown Player"
        
        if (playerName == null) {
            translationService.translateText("Unknown Player")
        } else if (playerName.contains(".")) {
            // Drops everything up to the first dot, e.g. "M. Salah" becomes " Salah" with its
            // leading space.
            val nameWithoutInitial = playerName.substringAfter(".")
            translationService.translateText(nameWithoutInitial)
        } else {
            translationService.translateText(playerName)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the ordered entries up to position, so row order matches the map's
        // insertion order.
        val playerGoals = playerGoalsMap.entries.elementAt(position)
        val playerId = playerGoals.key
        val goalMinutes = playerGoals.value

        holder.binding.apply {
            // Visibility is reset because holders are recycled.
            homePlayerName.visibility = View.VISIBLE
            homeGoalMinute.visibility = View.VISIBLE

            // The map only holds ids from events with a player, so a match exists for every row.
            val playerEvent = events.find { it.player?.id == playerId }
            val player = playerEvent?.player

            // Translate the player name asynchronously using TranslationService
            holder.translationJob?.cancel()
            holder.translationJob = coroutineScope.launch {
                val formattedName = formatAndTranslatePlayerName(player?.name)
                homePlayerName.text = formattedName
            }

            // For example, minutes [10, 55] become "10', 55'".
            homeGoalMinute.text = goalMinutes.joinToString(", ") { "$it'" }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GoalEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // cancelChildren stops pending translations but leaves the scope usable if the adapter is
        // attached again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    class ViewHolder(val binding: GoalEventItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var translationJob: Job? = null
    }
}
