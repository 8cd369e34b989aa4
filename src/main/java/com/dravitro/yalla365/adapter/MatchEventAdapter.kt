/*
 * Shows a football match's events as RecyclerView rows, fills each row through a coroutine that
 * translates names and labels when the saved language flag is on, and sends a match notification
 * the first time each event is bound. setData stores the full event list and filterEvents derives
 * the shown list from it, either every event or a summary, then lets DiffUtil work out the row
 * changes. Each bind cancels the row's previous job, hides every optional view, fills the home or
 * away side by event type, then sets the icon and applies penalty-specific text. All coroutines
 * share one main-thread scope whose children are cancelled when the adapter is detached.
 */
package com.dravitro.yalla365.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.R
import com.dravitro.yalla365.databinding.MatchEventsDesignBinding
import com.dravitro.yalla365.eventsData.Response
import com.dravitro.yalla365.eventsData.Time
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * homeId and awayId decide which side of a row an event is drawn on, and together they form the
 * matchId of every notification.
 */
class MatchEventAdapter(
    private val homeId: Int,
    private val awayId: Int,
    private val context: Context,
    private val translationService: TranslationService,
    private val notificationService: NotificationService
) : RecyclerView.Adapter<MatchEventAdapter.MyViewHolder>() {
    /**
     * Unfiltered events from the last setData call; filterEvents always derives the shown list
     * from this.
     */
    private var fullList = listOf<Response>()
    /**
     * The list the RecyclerView actually shows; positions and item counts refer to this list,
     * never to fullList.
     */
    private var filteredList = listOf<Response>()
    private var showingSummary = false  // Track current mode
    /**
     * Main dispatcher so bind coroutines may touch views directly; SupervisorJob keeps one failing
     * bind from cancelling the others.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val TAG = "MatchEventAdapter"
    /**
     * Read once at construction, so a later language change only takes effect in a new adapter
     * instance.
     */
    private var isArabic: Boolean = true
    // Each event's notifications already sent, by title, so a row bound again sends none twice.
    private val sentNotifications = mutableSetOf<Pair<Response, String>>()

    init {

        // Get language from shared preferences
        val sharedPrefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // Defaults to true when the key is absent, so translation is on unless the preference was
        // saved as false.
        isArabic = sharedPrefs.getBoolean("language", true)

    }

    class MyViewHolder(val binding: MatchEventsDesignBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The coroutine filling this row; kept so a rebind can cancel it before the recycled views
         * get new content.
         */
        var bindJob: Job? = null
    }

    /**
     * cancelChildren stops running binds but leaves the scope's job active, so the adapter can
     * still launch binds if attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapterScope.coroutineContext.cancelChildren()  // This properly cancels all coroutines when adapter is detached
    }

    /**
     * Applying the same mode again still runs a diff, which is how setData refreshes rows after
     * new data.
     */
    fun filterEvents(showSummary: Boolean) {
        showingSummary = showSummary  // Update current mode
        val oldList = filteredList
        val newList = if (showSummary) {
            // Summary keeps goals, red cards and VAR events; a yellow card or substitution is left
            // out, e.g. types Goal, Card/Yellow Card, Subst give a one-row summary.
            fullList.filter { it.type == "Goal" || (it.type == "Card" && it.detail == "Red Card") ||  it.type == "Var" }
        } else {
            fullList
        }

        filteredList = newList
        // Compares the previously shown list with the new one, so only changed rows are inserted,
        // removed or rebound instead of the whole list being redrawn.
        val diffResult = DiffUtil.calculateDiff(MatchEventDiffCallback(oldList, newList))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = filteredList.size

    /**
     * A null list becomes empty, which clears all rows through the same diff path.
     */
    fun setData(newList: List<Response>?) {
        fullList = newList ?: emptyList()
        filterEvents(showingSummary)  // Use current mode
    }

    /**
     * With translation off the name is returned untouched; otherwise only the part after the first
     * dot is translated, e.g. "J. Smith" sends " Smith" with its leading space.
     */
    private suspend fun formatAndTranslatePlayerName(playerName: String): String {
        if (!isArabic) return playerName

        if (!playerName.contains(".")) {
            return translationService.translateText(playerName)
        }

        val nameAfterRemovingNumber = playerName.substringAfter(".")
        return translationService.translateText(nameAfterRemovingNumber)
    }

    /**
     * The event and title pair is recorded only after the send succeeds, so a failed translation
     * or send can be retried on the next bind.
     */
    private suspend fun sendTranslatedNotification(event: Response, title: String, message: String) {
        if ((event to title) in sentNotifications) return
        try {
            // Title and message are translated separately, each with its own suspending call,
            // before the notification data is built.
            val translatedTitle = if (isArabic) translationService.translateText(title) else title
            val translatedMessage = if (isArabic) translationService.translateText(message) else message

            val notificationData = NotificationData(
                title = translatedTitle,
                message = translatedMessage,
                matchId = "$homeId-$awayId",
                eventType = "match_event"
            )

            notificationService.sendMatchEventNotification(notificationData)
            sentNotifications.add(event to title)
        } catch (e: Exception) {
            // A cancelled bind stops here instead of going on to write into a reused row.
            if (e is CancellationException) throw e
            Log.e(TAG, "Error sending translated notification", e)
        }
    }

    /**
     * Runs on the main thread, but the row content is filled asynchronously because translation
     * suspends.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val event = filteredList[position]

        // A recycled holder may still have a job for its previous event; cancelling it keeps stale
        // text from landing in this row.
        holder.bindJob?.cancel()
        holder.bindJob = adapterScope.launch {
            try {
                holder.binding.tvElapsedTime.text = formatElapsedTime(event.time)
                // Every optional view is hidden first, because a reused row may still show the
                // layout of a different event type.
                resetVisibility(holder)

                // An event whose team matches neither id gets no side layout, only the time, icon
                // and special-case text.
                val isHomeTeam = event.team.id == homeId
                val isAwayTeam = event.team.id == awayId
                // The scorer or main player's name is translated once here and passed to every
                // bind helper and notification below.
                val translatedPlayerName = formatAndTranslatePlayerName(event.player.name)

                when (event.type) {
                    "Goal" -> {
                        if (isHomeTeam) bindHomeGoalEvent(holder, event, translatedPlayerName)
                        else if (isAwayTeam) bindAwayGoalEvent(holder, event, translatedPlayerName)

                        // The first bind of a row also sends that event's notification.
                        sendTranslatedNotification(
                            event,
                            "Goal",
                            "$translatedPlayerName scored a goal!"
                        )
                    }
                    "Card" -> {
                        if (isHomeTeam) bindHomeCardEvent(holder, event, translatedPlayerName)
                        else if (isAwayTeam) bindAwayCardEvent(holder, event, translatedPlayerName)

                        // Only these two details go through translateText in either language; any
                        // other detail is used as it stands, and the whole message is translated
                        // again when isArabic is set.
                        val cardType = when (event.detail) {
                            "Yellow Card" -> translationService.translateText("Yellow Card")
                            "Red Card" -> translationService.translateText("Red Card")
                            else -> event.detail
                        }

                        sendTranslatedNotification(
                            event,
                            "Card",
                            "$translatedPlayerName received a $cardType"
                        )
                    }
                    "Subst" -> {
                        // Substitutions reuse the goal layout: the player is labelled In and the
                        // assist field is shown as Out.
                        if (isHomeTeam) bindHomeGenericEvent(holder, event, translatedPlayerName)
                        else if (isAwayTeam) bindAwayGenericEvent(holder, event, translatedPlayerName)

                        sendTranslatedNotification(
                            event,
                            "Substitution",
                            "$translatedPlayerName was substituted"
                        )
                    }
                    "Var" -> {
                        // The VAR label and decision text are filled inside the side helper; the
                        // notification below carries the detail untranslated and relies on message
                        // translation.
                        if (isHomeTeam) bindHomeVarEvent(holder, event)
                        else if (isAwayTeam) bindAwayVarEvent(holder, event)

                        sendTranslatedNotification(
                            event,
                            "VAR Decision",
                            "VAR decision: ${event.detail}"
                        )
                    }
                    else -> {
                        // Unknown event types are still drawn like substitutions but send no
                        // notification.
                        if (isHomeTeam) bindHomeGenericEvent(holder, event, translatedPlayerName)
                        else if (isAwayTeam) bindAwayGenericEvent(holder, event, translatedPlayerName)
                    }
                }

                // Icon and special cases run after the type branch so they apply to any type,
                // including unknown ones.
                setEventIcon(holder.binding.eventIcon, event)
                // May overwrite homeVarDecisionText set earlier by a VAR bind.
                handleSpecialCases(holder, event, translatedPlayerName)
            } catch (e: Exception) {
                Log.e(TAG, "Error binding view holder", e)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = MatchEventsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Prefixes the minute with an apostrophe, e.g. elapsed 45 gives "'45".
     */
    private fun formatElapsedTime(time: Time): String {
        return "'${time.elapsed}"
    }

    /**
     * Falls back by type: an unrecognised goal detail uses the generic ball icon and any unknown
     * event type uses the substitution icon.
     */
    private fun setEventIcon(iconView: ImageView, event: Response) {
        val iconRes = when (event.type) {
            "Card" -> when (event.detail) {
                "Yellow Card" -> R.drawable.yellowc
                "Red Card" -> R.drawable.cards
                else -> R.drawable.cards
            }
            "Goal" -> when (event.detail) {
                "Penalty" -> R.drawable.penalty
                "Own Goal" -> R.drawable.owng
                "Normal Goal" -> R.drawable.goal
                "Missed Penalty" -> R.drawable.missed
                else -> R.drawable.fball
            }
            "Subst" -> R.drawable.substitute
            "Var" -> R.drawable.var2
            else -> R.drawable.substitute
        }
        iconView.setImageResource(iconRes)
    }

    /**
     * Assist names are hidden here as well, because the goal and generic binders show them only
     * when the event has an assist.
     */
    private fun resetVisibility(holder: MyViewHolder) {
        holder.binding.apply {
            homeGoalEventLayout.visibility = View.GONE
            awayGoalEventLayout.visibility = View.GONE
            homeCardPlayerName.visibility = View.GONE
            awayCardPlayerName.visibility = View.GONE
            homeSubstitutionEventLayout.visibility = View.GONE
            awaySubstitutionEventLayout.visibility = View.GONE
            homeVarDecisionText.visibility = View.GONE
            awayVarDecisionText.visibility = View.GONE
            homeAssistPlayerName.visibility = View.GONE
            awayAssistPlayerName.visibility = View.GONE
        }
    }

    /**
     * A goal with an assist sends a second notification, keyed by the assist label, so both the
     * goal and the assist notifications can be sent for one event.
     */
    private suspend fun bindHomeGoalEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            homeGoalEventLayout.visibility = View.VISIBLE
            val goalText = if (isArabic) translationService.translateText("هدف") else "Goal"
            homeGoalPlayerName.text = "$goalText: $translatedPlayerName"

            event.assist?.let { assist ->
                homeAssistPlayerName.visibility = View.VISIBLE
                val assistText = if (isArabic) translationService.translateText("اسيست") else "Assist"
                val translatedAssistName = formatAndTranslatePlayerName(assist.name)
                homeAssistPlayerName.text = "$assistText: $translatedAssistName"

                // In Arabic mode the title is the translated label, so the dedupe key depends on
                // what translateText returned.
                sendTranslatedNotification(
                    event,
                    assistText,
                    "$translatedAssistName provided an assist!"
                )
            } ?: run {
                homeAssistPlayerName.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors bindHomeGoalEvent for the away-side views, including the separate assist
     * notification.
     */
    private suspend fun bindAwayGoalEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            awayGoalEventLayout.visibility = View.VISIBLE
            val goalText = if (isArabic) translationService.translateText("هدف") else "Goal"
            awayGoalPlayerName.text = "$goalText: $translatedPlayerName"

            event.assist?.let { assist ->
                awayAssistPlayerName.visibility = View.VISIBLE
                val assistText = if (isArabic) translationService.translateText("اسيست") else "Assist"
                val translatedAssistName = formatAndTranslatePlayerName(assist.name)
                awayAssistPlayerName.text = "$assistText: $translatedAssistName"

                sendTranslatedNotification(
                    event,
                    assistText,
                    "$translatedAssistName provided an assist!"
                )
            } ?: run {
                awayAssistPlayerName.visibility = View.GONE
            }
        }
    }

    private suspend fun bindHomeCardEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            homeCardPlayerName.visibility = View.VISIBLE
            homeCardPlayerName.text = translatedPlayerName
        }
    }

    private suspend fun bindAwayCardEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            awayCardPlayerName.visibility = View.VISIBLE
            awayCardPlayerName.text = translatedPlayerName
        }
    }

    /**
     * Fills the goal-layout views with In and Out labels instead of Goal and Assist; sends no
     * notification itself.
     */
    private suspend fun bindHomeGenericEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            homeGoalEventLayout.visibility = View.VISIBLE
            val inText = if (isArabic) translationService.translateText("دخول") else "In"
            homeGoalPlayerName.text = "$inText: $translatedPlayerName"

            // The assist field holds the player shown as Out; without it the Out line stays
            // hidden.
            event.assist?.let { assist ->
                homeAssistPlayerName.visibility = View.VISIBLE
                val outText = if (isArabic) translationService.translateText("خروج") else "Out"
                val translatedOutName = formatAndTranslatePlayerName(assist.name)
                homeAssistPlayerName.text = "$outText: $translatedOutName"
            } ?: run {
                homeAssistPlayerName.visibility = View.GONE
            }
        }
    }

    private suspend fun bindAwayGenericEvent(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        holder.binding.apply {
            awayGoalEventLayout.visibility = View.VISIBLE
            val inText = if (isArabic) translationService.translateText("دخول") else "In"
            awayGoalPlayerName.text = "$inText: $translatedPlayerName"

            event.assist?.let { assist ->
                awayAssistPlayerName.visibility = View.VISIBLE
                val outText = if (isArabic) translationService.translateText("خروج") else "Out"
                val translatedOutName = formatAndTranslatePlayerName(assist.name)
                awayAssistPlayerName.text = "$outText: $translatedOutName"
            } ?: run {
                awayAssistPlayerName.visibility = View.GONE
            }
        }
    }

    /**
     * The decision detail is passed to translateText whatever the language flag, while the VAR
     * label is translated only when isArabic is set.
     */
    private suspend fun bindHomeVarEvent(holder: MyViewHolder, event: Response) {
        holder.binding.apply {
            homeVarDecisionText.visibility = View.VISIBLE
            val varText = if (isArabic) translationService.translateText("VAR") else "VAR"
            homeVarDecisionText.text = "$varText: ${translationService.translateText(event.detail)}"
            // The other side's VAR text is hidden again here even though resetVisibility already
            // hid it.
            awayVarDecisionText.visibility = View.GONE
        }
    }

    private suspend fun bindAwayVarEvent(holder: MyViewHolder, event: Response) {
        holder.binding.apply {
            awayVarDecisionText.visibility = View.VISIBLE
            val varText = if (isArabic) translationService.translateText("VAR") else "VAR"
            awayVarDecisionText.text = "$varText: ${translationService.translateText(event.detail)}"
            homeVarDecisionText.visibility = View.GONE
        }
    }

    /**
     * Chosen by detail alone, so a matching detail on any event type writes into
     * homeVarDecisionText, whichever team the event belongs to.
     */
    private suspend fun handleSpecialCases(holder: MyViewHolder, event: Response, translatedPlayerName: String) {
        when (event.detail) {
            "Penalty confirmed" -> {
                // The notification title is the shown text, not "Goal", so a penalty goal can send
                // this in addition to its goal notification.
                holder.binding.homeVarDecisionText.visibility = View.VISIBLE
                val confirmedText = "Penalty confirmed by VAR"
                val shownText = if (isArabic) translationService.translateText(confirmedText) else confirmedText
                holder.binding.homeVarDecisionText.text = shownText

                sendTranslatedNotification(
                    event,
                    shownText,
                    translatedPlayerName
                )
            }
            "Missed Penalty" -> {
                // A missed-penalty goal event therefore shows the missed icon, this text and the
                // goal layout together, and can send two notifications.
                holder.binding.homeVarDecisionText.visibility = View.VISIBLE
                val missedText = "Missed Penalty"
                val shownText = if (isArabic) translationService.translateText(missedText) else missedText
                holder.binding.homeVarDecisionText.text = shownText

                sendTranslatedNotification(
                    event,
                    shownText,
                    "$translatedPlayerName missed a penalty"
                )
            }
        }
    }

    /**
     * Compares snapshots of the old and new shown lists; it reads both lists by position and never
     * changes them.
     */
    class MatchEventDiffCallback(private val oldList: List<Response>, private val newList: List<Response>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        /**
         * Items are matched by minute, type and player id, so two events at the same minute of the
         * same type by the same player count as one identity.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].time.elapsed == newList[newItemPosition].time.elapsed &&
                    oldList[oldItemPosition].type == newList[newItemPosition].type &&
                    oldList[oldItemPosition].player.id == newList[newItemPosition].player.id
        }
        /**
         * Relies on Response equality; when it differs for a matched item, DiffUtil rebinds that
         * row and starts a new bind job.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
