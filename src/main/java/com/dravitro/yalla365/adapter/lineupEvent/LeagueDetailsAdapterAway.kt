/*
 * Shows goal events for one team in a RecyclerView list. setData keeps only non-cancelled goals by
 * the team whose id equals homeId that have a player. It drops repeats, then diffs against the
 * current list so only changed rows are redrawn. Binding shows the minute at once and fills the
 * player name from a coroutine; when the stored language flag is set, the name is trimmed and
 * passed to TranslationService off the main thread. Each ViewHolder keeps its own translation job.
 */
package com.dravitro.yalla365.adapter.lineupEvent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.databinding.GoalEventItemAwayBinding
import com.dravitro.yalla365.eventsData.Response

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeagueDetailsAdapterAway(
    private val homeId: Int,
    private val context: Context,
    private val translationService: TranslationService
) : RecyclerView.Adapter<LeagueDetailsAdapterAway.ViewHolder>() {

    private var events: List<Response> = listOf()
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Read once at construction, defaulting to true when the key is absent, so a later change to
     * the preference is not seen by this adapter instance.
     */
    private var isArabic: Boolean = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        .getBoolean("language", true)

    @SuppressLint("SetTextI18n")
    fun setData(newList: List<Response>) {
        // Detail is lowercased before the check, so "Cancelled" or "DISALLOWED" are also excluded;
        // a null detail passes because null is not in the list.
        val filteredEvents = newList.filter { event ->
            event.type == "Goal" &&
                    (event.detail?.lowercase(Locale.ROOT) !in listOf("cancelled", "canceled", "disallowed")) &&
                    event.team.id == homeId &&
                    event.player != null
        }

        // Remove duplicates based on team, minute, and player ID
        val uniqueEvents = mutableSetOf<String>()
        val deduplicatedEvents = filteredEvents.filter { event ->
            val eventKey = "${event.team.id}_${event.time.elapsed}_${event.player?.id}"
            // add returns false for a key already seen, so only the first matching event survives,
            // e.g. two 45' goals by player 10 of team 3 both give "3_45_10" and the second is
            // dropped.
            uniqueEvents.add(eventKey)
        }

        // The diff is computed before events is replaced because the callback needs the old list;
        // dispatching afterwards lets the adapter report the new size.
        val diffCallback = EventsDiffCallback(events, deduplicatedEvents)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        events = deduplicatedEvents
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = events.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        val binding = holder.binding

        // Both views are hidden first so a recycled row does not keep showing an earlier event's
        // text if the team check fails.
        binding.awayPlayerName.visibility = View.GONE
        binding.awayGoalMinute.visibility = View.GONE

        if (event.team.id == homeId) {
            binding.away.visibility = View.VISIBLE
            // Cancelling the holder's previous job stops an older, slower translation from
            // overwriting the name of the event now bound.
            holder.translationJob?.cancel()
            holder.translationJob = coroutineScope.launch {
                val translatedPlayerName = formatAndTranslatePlayerName(event.player?.name)
                binding.awayPlayerName.text = translatedPlayerName
            }
            binding.awayGoalMinute.text = "${event.time.elapsed}'"
            binding.awayPlayerName.visibility = View.VISIBLE
            binding.awayGoalMinute.visibility = View.VISIBLE
        }
    }

    private suspend fun formatAndTranslatePlayerName(fullName: String?): String = withContext(Dispatchers.Default) {
        if (fullName == null) return@withContext "Unknown Player"

        if (!isArabic) return@withContext fullName

        // Only the text after the first dot is translated, e.g. "L. Messi" becomes " Messi",
        // leading space included.
        val formattedName = if (fullName.contains(".")) {
            fullName.substringAfter(".")
        } else {
            fullName
        }

        // Translate the extracted name
        translationService.translateText(formattedName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GoalEventItemAwayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class EventsDiffCallback(
        private val oldList: List<Response>,
        private val newList: List<Response>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Identity uses the same three fields as the dedup key, so a matched row is then checked
         * for name, type or detail changes.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEvent = oldList[oldItemPosition]
            val newEvent = newList[newItemPosition]
            return oldEvent.player?.id == newEvent.player?.id &&
                    oldEvent.time.elapsed == newEvent.time.elapsed &&
                    oldEvent.team.id == newEvent.team.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEvent = oldList[oldItemPosition]
            val newEvent = newList[newItemPosition]
            return oldEvent.player?.name == newEvent.player?.name &&
                    oldEvent.time.elapsed == newEvent.time.elapsed &&
                    oldEvent.team.id == newEvent.team.id &&
                    oldEvent.type == newEvent.type &&
                    oldEvent.detail == newEvent.detail
        }
    }

    class ViewHolder(val binding: GoalEventItemAwayBinding) : RecyclerView.ViewHolder(binding.root) {
        var translationJob: Job? = null
    }
}
