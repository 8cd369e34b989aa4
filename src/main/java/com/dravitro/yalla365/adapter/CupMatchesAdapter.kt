/*
 * Shows a cup's fixtures as one scrolling list that mixes round headers with match rows. setData
 * replaces the whole list, getItemViewType maps each sealed item to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder. A match row picks its layout from the fixture's short status code, and during a live
 * half it runs a once-per-second clock on a main-looper Handler. The clock pauses while the row is
 * detached, and each bind stops any clock left from the row's previous fixture. Tapping a row
 * passes the fixture id and its Response to the constructor callback.
 */
package com.dravitro.yalla365.adapter

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.data.Goals
import com.dravitro.yalla365.data.League
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.LeagueRoundDesignBinding
import com.dravitro.yalla365.databinding.MatchLayoutDesignCupBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.util.TimeZoneService
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * onFixtureClick runs on every tap of a match row; round headers set no click listener.
 */
class CupMatchesAdapter(
    private val onFixtureClick: (fixtureId: Int, match: Response) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The single backing list for position lookups; only setData changes it.
     */
    private val items = mutableListOf<RecyclerViewItem>()

    /**
     * Being sealed, the two when expressions over items need no else branch, and adding a subclass
     * makes both fail to compile until they handle it.
     */
    sealed class RecyclerViewItem {
        data class LeagueRound(val leagueRound: League) : RecyclerViewItem()
        data class MatchItem(val matchData: Response) : RecyclerViewItem()
    }

    companion object {
        /**
         * These values join getItemViewType to onCreateViewHolder, so both sides must use the same
         * constants.
         */
        private const val TYPE_LEAGUE_ROUND = 0
        private const val TYPE_MATCH_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is RecyclerViewItem.LeagueRound -> TYPE_LEAGUE_ROUND
            is RecyclerViewItem.MatchItem -> TYPE_MATCH_ITEM
        }
    }

    /**
     * The else branch is reached only for a view type that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LEAGUE_ROUND -> {
                val binding = LeagueRoundDesignBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeagueRoundViewHolder(binding)
            }

            TYPE_MATCH_ITEM -> {
                val binding = MatchLayoutDesignCupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeagueMatchViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    /**
     * The casts hold because getItemViewType chose the holder type from this same item; the API
     * requirement comes from the java.time calls the holders make.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is RecyclerViewItem.LeagueRound -> (holder as LeagueRoundViewHolder).bind(item)
            is RecyclerViewItem.MatchItem -> (holder as LeagueMatchViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The new items are copied in, so later changes to the caller's list don't reach the adapter;
     * notifyDataSetChanged then rebinds every visible row with no item animations.
     */
    fun setData(newItems: List<RecyclerViewItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * A recycled row keeps its handler, clock and cached score across binds, so bind must reset
     * all of these for the new fixture.
     */
    inner class LeagueMatchViewHolder(private val binding: MatchLayoutDesignCupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter = TranslateAdapter(binding.root.context)

        @RequiresApi(Build.VERSION_CODES.O)
        private var currentDate: LocalDate = LocalDate.now()

        /**
         * It is tied to the main looper, so the clock runnable can write to views directly.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * This holds the active clock, or null when none runs; the attach listener resumes only a
         * non-null value.
         */
        private var runnable: Runnable? = null

        init {
            // Pauses the ticker while the row is off screen and resumes it when shown again.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing before posting keeps a quick detach and re-attach from starting two
                    // tick chains.
                    runnable?.let { handler.removeCallbacks(it); handler.post(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    runnable?.let { handler.removeCallbacks(it) }
                }
            })
        }

        // Track previous score values
        private var lastHomeScore: Float? = null
        /**
         * These cache the score last written, so updateScore touches the TextViews only on a
         * change; null forces the next write.
         */
        private var lastAwayScore: Float? = null

        /**
         * Numbers convert directly, and strings are trimmed with a comma read as a decimal point,
         * so "2,0" gives 2.0f; "abc", null or any other type gives 0.0f.
         */
        private fun convertToFloat(value: Any?): Float {
            return when (value) {
                is Number -> value.toFloat() // Convert any numeric type
                is String -> value.trim().replace(",", ".")
                    .toFloatOrNull() ?: 0.0f // Try to parse String
                else -> 0.0f // Default to 0.0f for unsupported types
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: RecyclerViewItem.MatchItem) {

            binding.homeTeamName.text = translateAdapter.translate(item.matchData.teams.home.name)
            // If translate returns null, the untranslated away name is shown instead.
            binding.awayTeamName.text = item.matchData.teams.away.name?.let { translateAdapter.translate(it) } ?: item.matchData.teams.away.name

            binding.homeTeamImg.load(item.matchData.teams.home.logo) {
            }

            binding.awayTeamImg.load(item.matchData.teams.away.logo) {
            }


            // The listener is set again on every bind so it captures this item, not one from an
            // earlier bind of the recycled row.
            itemView.setOnClickListener {
                onFixtureClick(item.matchData.fixture.id, item.matchData)
            }

            // 1H and 2H run the live clock, FT and AET show the date and final score, HT shows the
            // halftime score, NS shows the kickoff layout, and PST, TBD and SUSP show the
            // suspended layout. Any other code only stops the clock and changes no visibility.
            when (item.matchData.fixture.status.short) {
                "1H" -> handleOngoingMatch(item)
                "2H" -> handleOngoingMatch(item)
                "FT" -> handleFinishedMatch(item)
                "HT" -> handleHalfTimeMatch(item)
                "NS" -> handleNotStartedMatch()
                "AET" -> handleFinishedMatch(item)
                "PST" -> handleSuspendedMatch(item)
                "TBD" -> handleSuspendedMatch(item)
                "SUSP" -> handleSuspendedMatch(item)
                else -> stopElapsedTime()
            }

            // The kickoff time is written for every status, after the branch has run.
            binding.matchTime.text = convertIsoTimeTo12Hour(item.matchData.fixture.date)
        }

        /**
         * Parsing throws if isoTime is not an ISO date-time, and ZoneId.of throws if the stored
         * zone id is invalid. For example, 18:30 at offset +00:00 shown in a UTC+3 zone becomes
         * "9:30 PM".
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun convertIsoTimeTo12Hour(isoTime: String): String {
            // The time is converted to the zone picked in Settings. AM/PM follows the default
            // locale.
            return ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_DATE_TIME)
                .withZoneSameInstant(ZoneId.of(TimeZoneService(binding.root.context).getCurrentTimeZone()))
                .format(DateTimeFormatter.ofPattern("h:mm a")) // Format in 12-hour, displaying minutes and AM/PM
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun handleFinishedMatch(item: RecyclerViewItem.MatchItem) {
            binding.matchNotStartedLayout.visibility = View.GONE
            binding.matchKikOffLayout.visibility = View.VISIBLE
            binding.matchSuspended.visibility = View.GONE

            // Get the date and format it to "dd-MM-yyyy"
            val matchDate = Instant.ofEpochSecond(item.matchData.fixture.timestamp.toLong())
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

            val formattedDate = matchDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

            // Get the day of the week
            translateAdapter.dayOfWeek(matchDate)
            // Update the TextView with the date
            binding.elapsedTime.text = formattedDate

            // Update the current goal count with the score
            updateScore(item.matchData.goals)
            // This stops the clock, since a finished match shows a date where the clock would be.
            stopElapsedTime()
        }

        private fun handleHalfTimeMatch(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            binding.matchSuspended.visibility = View.GONE
            // The break label replaces the running clock in the same TextView.
            binding.elapsedTime.text = itemView.context.getString(AppResources.string.break_time)
            binding.matchKikOffLayout.visibility = View.VISIBLE
            binding.matchNotStartedLayout.visibility = View.GONE

            // Access the halftime score
            val halftimeHomeGoals = item.matchData.score.halftime.home
            val halftimeAwayGoals = item.matchData.score.halftime.away

            // Update the current goal count with halftime score
            binding.homeTeamScoreText.text = "%.0f".format(Locale.ENGLISH, halftimeHomeGoals)
            binding.awayTeamScoreText.text = "%.0f".format(Locale.ENGLISH, halftimeAwayGoals)
            // The shown score no longer matches the cached live score.
            lastHomeScore = null
            lastAwayScore = null
        }

        /**
         * Only the kickoff layout stays visible, and no score is written.
         */
        private fun handleNotStartedMatch() {
            binding.matchNotStartedLayout.visibility = View.VISIBLE
            binding.matchKikOffLayout.visibility = View.GONE
            binding.matchSuspended.visibility = View.GONE
            stopElapsedTime()
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun handleOngoingMatch(item: RecyclerViewItem.MatchItem) {
            binding.matchKikOffLayout.visibility = View.VISIBLE
            binding.matchNotStartedLayout.visibility = View.GONE
            binding.matchSuspended.visibility = View.GONE

            val matchDate = item.matchData.fixture.date
            val status = item.matchData.fixture.status.short
            // The single-argument parse needs a zone or offset in the string, or it throws.
            startElapsedTime(status, ZonedDateTime.parse(matchDate))
            // This runs after the clock starts, so the score can be skipped only when the cached
            // value already matches.
            updateScore(item.matchData.goals)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun handleSuspendedMatch(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            // Only the suspended layout stays visible, so neither the score nor the kickoff block
            // shows.
            binding.matchSuspended.visibility = View.VISIBLE

            // Translate the status, falling back to its long form
            binding.matchSuspendedText.text =
                translateAdapter.translate(item.matchData.fixture.status.short)
                    ?: item.matchData.fixture.status.long

            binding.matchNotStartedLayout.visibility = View.GONE
            binding.matchKikOffLayout.visibility = View.GONE
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun startElapsedTime(status: String, matchStartTime: ZonedDateTime) {
            // Stopping first means only one tick chain per holder, even when an ongoing match is
            // bound twice.
            stopElapsedTime()

            // Any other status gets fixed text and no clock.
            if (status !in listOf("1H", "2H", "HT")) {
                Log.d("TimerDebug", "Match has not started yet or is paused.")
                binding.elapsedTime.text = "Match not started" // Display a message
                return
            }

            runnable = object : Runnable {
                override fun run() {
                    // Duration.between compares instants, so this fixed zone does not change the
                    // result; it only needs to be a real current time.
                    val currentTime = ZonedDateTime.now(ZoneId.of("Asia/Riyadh"))

                    val elapsedDuration =
                        calculateElapsedTime(matchStartTime, currentTime, status)

                    // Format the time as needed
                    val elapsedMinutes = elapsedDuration.toMinutes()
                    // seconds holds the whole duration, so % 60 keeps only the leftover; 47
                    // minutes and 5 seconds shows as "47:05".
                    val elapsedSeconds = elapsedDuration.seconds % 60
                    binding.elapsedTime.text =
                        String.format(Locale.ENGLISH, "%02d:%02d", elapsedMinutes, elapsedSeconds)

                    // Each run schedules the next one, so the chain ends only when removeCallbacks
                    // runs in stopElapsedTime or on detach.
                    handler.postDelayed(this, calculateNextUpdateTime())
                }
            }
            // Posting right away shows the clock at once, without waiting a full second.
            handler.post(runnable!!)
        }

        private fun calculateNextUpdateTime(): Long {
            // Refresh once per second
            return 1000
        }

        /**
         * Assumes a 45-minute first half and a 15-minute break, with no stoppage time. With
         * kickoff at 20:00, 1H at 20:50 gives 45:00 because of the cap. 2H at 21:10 gives 45 plus
         * 10, so 55:00. 2H at 20:58, before the break ends, clamps to zero and shows 45:00.
         */
        @RequiresApi(Build.VERSION_CODES.O)

        private fun calculateElapsedTime(
            matchStartTime: ZonedDateTime,
            currentTime: ZonedDateTime,
            status: String
        ): Duration {
            val firstHalfDuration = Duration.ofMinutes(45) // Standard first half
            val halftimeBreakDuration = Duration.ofMinutes(15) // Break between halves
            val secondHalfStartTime = matchStartTime.plus(firstHalfDuration)
                .plus(halftimeBreakDuration) // When second half starts

            return when (status) {
                "HT" -> firstHalfDuration // End of first half
                // Count from kickoff, capped at the end of the first half
                "1H" -> {
                    val elapsed = Duration.between(matchStartTime, currentTime)
                    elapsed.coerceAtMost(firstHalfDuration)
                }
                "2H" -> {
                    val firstHalf = firstHalfDuration // Fixed first half time
                    val secondHalfElapsed = Duration.between(secondHalfStartTime, currentTime)
                    // Ensure no negative values
                    firstHalf.plus(secondHalfElapsed.coerceAtLeast(Duration.ZERO))
                }
                else -> Duration.ZERO

            }

        }


        /**
         * Clearing runnable also stops a later re-attach from restarting the clock.
         */
        fun stopElapsedTime() {
            runnable?.let { handler.removeCallbacks(it) }
            runnable = null
        }

        /**
         * Missing or unparsable goals show as "0" through convertToFloat.
         */
        private fun updateScore(score: Goals) {
            val newHomeScore = convertToFloat(score.home)
            val newAwayScore = convertToFloat(score.away)

            // Check if scores have changed
            if (lastHomeScore != newHomeScore || lastAwayScore != newAwayScore) {
                // Update the TextViews when the score changes
                binding.homeTeamScoreText.text = "%.0f".format(Locale.ENGLISH, newHomeScore)
                binding.awayTeamScoreText.text = "%.0f".format(Locale.ENGLISH, newAwayScore)

                // Update the last known scores
                lastHomeScore = newHomeScore
                lastAwayScore = newAwayScore
            }
        }
    }

    /**
     * Binds one round header, whose accent color follows the round's translated text.
     */
    inner class LeagueRoundViewHolder(private val binding: LeagueRoundDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter = TranslateAdapter(binding.root.context)

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: RecyclerViewItem.LeagueRound) {
            // The translated round serves both as the shown text and as the input for the color
            // choice.
            val translatedName = translateAdapter.translate(item.leagueRound.round)
            binding.apply {
                // Set the league round text
                leagueRoundTxt.text = root.context.getString(AppResources.string.round_label)
                roundNumber.text = translatedName

                // Determine the accent color based on round number
                val accentColorRes: Int = when {
                    translatedName.contains("1") -> AppResources.color.round_color_1
                    translatedName.contains("2") -> AppResources.color.round_color_2
                    else -> AppResources.color.round_color_default
                }
                // The color resource is resolved through the row's context before it is set as the
                // background.
                roundAccent.setBackgroundColor(ContextCompat.getColor(root.context, accentColorRes))
            }
        }
    }
}
