/*
 * Shows upcoming and past football matches in which at least one team is marked as a favorite in
 * the "FavoriteTeams" preferences. The matches are grouped under date headers. updateMatches
 * filters the incoming list, groups and sorts it, and flattens it into header and match rows in
 * the items list, which the RecyclerView callbacks then read by position. Each match row picks its
 * layout from the fixture's short status code. Live rows run a Handler ticker on the main thread
 * that adds one minute to the shown time every 60 seconds; the ticker pauses while the row is
 * detached from the window and resumes when it is reattached. A row click goes to the callback set
 * through setOnMatchClickListener if there is one, and otherwise opens LeagueDetailsActivity.
 */
package com.dravitro.yalla365.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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

import com.dravitro.yalla365.CupsDetailsActivity
import com.dravitro.yalla365.LeagueDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.data.Goals
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.CardviewLeagueHeaderDesignBinding
import com.dravitro.yalla365.databinding.DateHeaderLayoutBinding
import com.dravitro.yalla365.databinding.MatchLayoutDesignBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class FavoriteMatchesAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are team ids written as strings, and each value is a boolean flag. A missing key reads
     * as false, so that team is not a favorite.
     */
    private val sharedPreferences = context.getSharedPreferences("FavoriteTeams", Context.MODE_PRIVATE)
    /**
     * When this is set, a row click calls it with the bound match instead of starting
     * LeagueDetailsActivity.
     */
    private var onMatchClickListener: ((Response) -> Unit)? = null
    /**
     * Holds the favorite-only matches from the last updateMatches call, before they are grouped
     * into rows.
     */
    private var matches: List<Response> = listOf()
    /**
     * The list the adapter actually shows: each date header is followed by its own matches.
     * getItemCount, getItemViewType and onBindViewHolder all index into it, so it has to be
     * replaced together with a notify call.
     */
    private var items: List<ListItem> = listOf()

    /**
     * For example, team 33 counts as a favorite only if key "33" is stored as true.
     */
    private fun isFavoriteTeam(teamId: Int): Boolean {
        return sharedPreferences.getBoolean(teamId.toString(), false)
    }

    companion object {
        private const val TYPE_DATE_HEADER = 0
        private const val TYPE_MATCH_ITEM = 1
    }

    /**
     * Each subclass maps to one view type constant. Because the class is sealed, the when in
     * getItemViewType covers every case without an else branch.
     */
    sealed class ListItem {
        data class DateHeader(val date: String, val matchCount: Int) : ListItem()
        data class MatchItem(val match: Response) : ListItem()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.DateHeader -> TYPE_DATE_HEADER
            is ListItem.MatchItem -> TYPE_MATCH_ITEM
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (val item = items[position]) {
                is ListItem.DateHeader -> {
                    val headerHolder = holder as DateHeaderViewHolder
                    headerHolder.bind(item)
                }
                is ListItem.MatchItem -> {
                    val matchHolder = holder as MatchViewHolder
                    matchHolder.bind(item.match)
                }
            }
        } catch (e: Exception) {
            // Ловим ошибку, но не вылетаем
            Log.e("FavoriteMatchesAdapter", "Error binding view holder", e)
        }
    }

    /**
     * The viewType comes from getItemViewType, so only 0 and 1 are expected; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATE_HEADER -> {
                val binding = DateHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateHeaderViewHolder(binding)
            }
            TYPE_MATCH_ITEM -> {
                val binding = MatchLayoutDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class DateHeaderViewHolder(private val binding: DateHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: ListItem.DateHeader) {
            binding.dateHeaderText.text = header.date
            // The count label is built inline in English rather than taken from string resources,
            // for example "3 matches".
            binding.matchCount.text = "${header.matchCount} matches"
        }
    }

    /**
     * Holds per-row state that lasts across rebinds of a recycled view: the score cache, the
     * ticker runnable, and the paused flag that the attach listener reads.
     */
    inner class MatchViewHolder(private val binding: MatchLayoutDesignBinding) : RecyclerView.ViewHolder(binding.root) {
        private var fixtureId: Int = 0
        /**
         * Bound to the main looper, so the ticker runnable runs on the UI thread and can write to
         * views directly.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The current minute ticker, or null when none is running. It is stored so that detach,
         * stop and restart can remove the posted callback.
         */
        private var runnable: Runnable? = null
        /**
         * Set only when the row is detached while a ticker exists. It is cleared on reattach or by
         * stopElapsedTime, so a stopped ticker is never reposted.
         */
        private var tickPaused = false
        /**
         * Cache of the last score that was written, so updateScore can skip writing unchanged
         * text. bind resets both values to null so the first update always writes.
         */
        private var lastHomeScore: Float? = null
        private var lastAwayScore: Float? = null
        private val TAG = "FavMatchViewHolder_DEBUG"

        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter = TranslateAdapter(binding.root.context)

        init {
            // On detach, pending callbacks are removed but the runnable is kept. On reattach it is
            // posted again with a full 60 second delay. Its captured minute counter resumes from
            // where it stopped, so time spent detached is not added.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (tickPaused) {
                        tickPaused = false
                        runnable?.let { handler.postDelayed(it, 60_000) }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    runnable?.let {
                        handler.removeCallbacks(it)
                        tickPaused = true
                    }
                }
            })
            // bind later calls setupClickListeners, which installs a new listener on this same
            // root view and replaces this one.
            binding.root.setOnClickListener {
                // The position becomes NO_POSITION while the holder is being removed, and indexing
                // items with it would fail.
                if (position != RecyclerView.NO_POSITION) {
                    (items[position] as? ListItem.MatchItem)?.let { onMatchClickListener?.invoke(it.match) }
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun convertIsoTimeTo12Hour(isoTime: String): String {
            return try {
                val zonedDateTime = ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                val systemZone = ZoneId.systemDefault()
                val systemDateTime = zonedDateTime.withZoneSameInstant(systemZone)
                systemDateTime.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault()))
            } catch (e: Exception) {
                Log.e("FavoriteMatchesAdapter", "Error converting time format: $isoTime", e)
                // The second parse with ISO_DATE_TIME also accepts a bracketed zone id. A string
                // with no zone or offset fails both parses, and the raw input is returned
                // unchanged.
                try {
                    val zonedDateTime = ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_DATE_TIME)
                    val systemZone = ZoneId.systemDefault()
                    val systemDateTime = zonedDateTime.withZoneSameInstant(systemZone)
                    systemDateTime.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault()))
                } catch (e: Exception) {
                    Log.e("FavoriteMatchesAdapter", "Fallback time conversion failed: $isoTime", e)
                    isoTime
                }
            }
        }

        /**
         * Accepts numbers or numeric strings that use a decimal comma: "2,0" becomes 2.0. Null,
         * blank or non-numeric values become 0, so a missing score shows as "0".
         */
        private fun convertToFloat(value: Any?): Float {
            return when (value) {
                is Number -> value.toFloat()
                is String -> value.trim().replace(",", ".").toFloatOrNull() ?: 0f
                else -> 0f
            }
        }

        @SuppressLint("NewApi")
        private fun updateMatchStatus(match: Response) {
            val status = match.fixture.status.short

            when (status) {
                "NS" -> setupNotStartedMatch(match)
                "1H" -> setupLiveMatch(match, 0)
                "HT" -> setupHalfTime(match)
                "2H" -> setupLiveMatch(match, 45)
                "P" -> setupPenalties(match)
                "BT" -> setupBreakTime(match)
                "FT", "AET", "PEN" -> setupEndedMatch(match)
                "ET" -> setupExtraTime(match)
                "WO", "ABD", "AWD", "PST", "TBD", "CANC", "SUSP" -> setupSuspendedMatch(match)
                else -> {
                    // An unknown code only stops the ticker and leaves the layout visibility that
                    // the view already had.
                    Log.d("MatchStatus", "Unknown status: $status")
                    stopElapsedTime()
                }
            }

            // Always update match time display
            binding.matchTime.text = convertIsoTimeTo12Hour(match.fixture.date)
        }

        /**
         * Removes apostrophes from strings, so "67'" becomes 67. A Double is truncated, so 45.9
         * becomes 45. Any other type, including Long, gives null, and callers then fall back to
         * the period's base minute.
         */
        private fun parseElapsedTime(elapsed: Any?): Int? {
            return when (elapsed) {
                is Int -> elapsed
                is String -> elapsed.replace("'", "").toIntOrNull()
                is Double -> elapsed.toInt()
                else -> null
            }
        }

        /**
         * Examples: 0 becomes "1'", 30 becomes "30'", and 47 becomes "45+2'".
         */
        private fun formatFirstHalfTime(elapsed: Int): String {
            return when {
                elapsed < 1 -> "1'"
                elapsed <= 45 -> "${elapsed}'"
                else -> "45+${elapsed - 45}'"
            }
        }

        /**
         * Examples: 118 becomes "118'" and 123 becomes "120+3'".
         */
        private fun formatExtraTime(elapsed: Int): String {
            return if (elapsed <= 120) {
                "${elapsed}'"
            } else {
                val added = elapsed - 120
                "120+${added}'"
            }
        }

        /**
         * Examples: 78 becomes "78'" and 93 becomes "90+3'". No lower bound is applied.
         */
        private fun formatSecondHalfTime(elapsed: Int): String {
            return when {
                elapsed <= 90 -> "${elapsed}'"
                else -> "90+${elapsed - 90}'"
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
                private fun setupLiveMatch(match: Response, baseMinute: Int) {
                    binding.apply {
                        matchKikOffLayout.visibility = View.VISIBLE
                        matchNotStartedLayout.visibility = View.GONE
                        matchSuspended.visibility = View.GONE
                    }
                    val apiElapsed = parseElapsedTime(match.fixture.status.elapsed)
                    updateElapsedTimeDisplay(apiElapsed, match.fixture.status.short, baseMinute)
                    binding.elapsedTime.setBackgroundResource(R.drawable.in_progress_match_time_background)
                    updateScore(match.goals)
                    startElapsedTimeFromCurrent(apiElapsed, match.fixture.status.short, baseMinute)
                }

        /**
         * A null minute falls back to baseMinute. Statuses that match no branch print the bare
         * minute with an apostrophe.
         */
        private fun updateElapsedTimeDisplay(timeInMinutes: Int?, status: String, baseMinute: Int) {
                    val minutes = timeInMinutes ?: baseMinute

                    // Format according to match period
                    binding.elapsedTime.text = when (status) {
                        "1H" -> formatFirstHalfTime(minutes)
                        "2H" -> formatSecondHalfTime(minutes)
                        "ET" -> formatExtraTime(minutes)
                        "HT" -> "HT"
                        "FT" -> "FT"
                        else -> "$minutes'"
                    }
                }

        private fun startElapsedTimeFromCurrent(apiElapsed: Int?, status: String, baseMinute: Int) {
                    // Any earlier ticker is cancelled first, so each holder has at most one posted
                    // runnable. Without this, a rebound row would count minutes twice.
                    stopElapsedTime()

                    // Don't start timer if match is in break or finished
                    if (status in listOf("HT", "FT")) return

                    // A local var captured by the runnable, so each run continues counting from
                    // the value left by the previous run.
                    var currentElapsed = apiElapsed ?: baseMinute

                    val runnable = object : Runnable {
                        override fun run() {
                            currentElapsed++
                            updateElapsedTimeDisplay(currentElapsed, status, baseMinute)
                            handler.postDelayed(this, 60_000) // Every minute
                        }
                    }

                    // Stored on the holder so that stopElapsedTime and the detach listener can
                    // remove it later.
                    this@MatchViewHolder.runnable = runnable
                    handler.post(runnable)
                }

        /**
         * Shows the break label and the score from score.halftime rather than goals. It writes the
         * text directly and bypasses the lastHomeScore cache.
         */
        private fun setupHalfTime(match: Response) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE

                elapsedTime.text = context.getString(R.string.break_time)
                elapsedTime.setBackgroundResource(R.drawable.half_time_match_time_background)
                elapsedTime.setTextColor(ContextCompat.getColor(context, R.color.white))

                val halftimeHome = convertToFloat(match.score.halftime.home)
                val halftimeAway = convertToFloat(match.score.halftime.away)
                homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", halftimeHome)
                awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", halftimeAway)
            }
        }

        /**
         * Shows the penalty shootout tally from score.penalty in the score fields in place of the
         * match goals.
         */
        private fun setupPenalties(match: Response) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                elapsedTime.text = context.getString(R.string.penalty)
                elapsedTime.setBackgroundResource(R.drawable.penalties_background)
            }
            updatePenaltyScore(match)
        }

        @SuppressLint("NewApi")
        private fun setupExtraTime(match: Response) {
            setupLiveMatch(match, 90)
            binding.elapsedTime.setBackgroundResource(R.drawable.extra_time_background)
            updateExtraTimeScore(match)
        }

        private fun updateExtraTimeScore(match: Response) {
            val etHome = convertToFloat(match.score.extratime.home)
            val etAway = convertToFloat(match.score.extratime.away)
            binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", etHome)
            binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", etAway)
        }

        /**
         * Used for status "BT". It stops the ticker and shows the score from score.extratime, as
         * the extra time routine does.
         */
        private fun setupBreakTime(match: Response) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                elapsedTime.text = context.getString(R.string.more_break_time)
                elapsedTime.setBackgroundResource(R.drawable.break_time_background)
                updateExtraTimeScore(match)
            }
        }

        @SuppressLint("NewApi")
        private fun setupEndedMatch(match: Response) {
            binding.apply {
                matchNotStartedLayout.visibility = View.GONE
                matchKikOffLayout.visibility = View.VISIBLE
                matchSuspended.visibility = View.GONE

                elapsedTime.text = translateAdapter.translate(match.fixture.status.long) ?: match.fixture.status.long
                updateScore(match.goals)
                stopElapsedTime()

                elapsedTime.setBackgroundResource(R.drawable.ended_match_time_background)
                elapsedTime.setTextColor(ContextCompat.getColor(context, R.color.ended_match_text_color))
            }
        }

        @SuppressLint("NewApi")
        private fun setupSuspendedMatch(match: Response) {
            stopElapsedTime()
            binding.apply {
                matchSuspended.visibility = View.VISIBLE
                matchSuspendedText.text = translateAdapter.translate(match.fixture.status.long) ?: match.fixture.status.long

                matchNotStartedLayout.visibility = View.GONE
                matchKikOffLayout.visibility = View.GONE

                matchSuspendedText.setBackgroundResource(R.drawable.suspended_match_time_background)
                matchSuspendedText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        @SuppressLint("NewApi")
        private fun setupNotStartedMatch(match: Response) {
            binding.apply {
                matchNotStartedLayout.visibility = View.VISIBLE
                matchKikOffLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                stopElapsedTime()
                matchTime.text = convertIsoTimeTo12Hour(match.fixture.date)
                matchTime.setBackgroundResource(R.drawable.not_started_match_time_background)
                matchTime.setTextColor(ContextCompat.getColor(context, R.color.not_started_match_text_color))
            }
        }

        /**
         * Scores are compared as floats after conversion, so null goals count as 0. Text is
         * written only when either side changed since the last write.
         */
        private fun updateScore(score: Goals) {
            val currentHomeScore = convertToFloat(score.home)
            val currentAwayScore = convertToFloat(score.away)

            if (lastHomeScore != currentHomeScore || lastAwayScore != currentAwayScore) {
                binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", currentHomeScore)
                binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", currentAwayScore)
                lastHomeScore = currentHomeScore
                lastAwayScore = currentAwayScore
            }
        }

        private fun updatePenaltyScore(match: Response) {
            val penaltyHome = convertToFloat(match.score.penalty.home)
            val penaltyAway = convertToFloat(match.score.penalty.away)

            binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", penaltyHome)
            binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", penaltyAway)
        }

        @SuppressLint("NewApi")
        private fun setupTeamInfo(match: Response) {
            Log.d(TAG, "Setting up team info for match $fixtureId")
            Log.d(TAG, "Home team: ${match.teams.home.name}, Away team: ${match.teams.away.name}")

            binding.apply {
                // Устанавливаем тексты с переводом
                homeTeamName.text = translateAdapter.translate(match.teams.home.name) ?: match.teams.home.name
                awayTeamName.text = match.teams.away.name?.let { translateAdapter.translate(it) } ?: match.teams.away.name

                // Загружаем изображения
                homeTeamImg.load(match.teams.home.logo)
                awayTeamImg.load(match.teams.away.logo)
            }
        }

        /**
         * Does nothing when no ticker exists. Clearing tickPaused here stops the attach listener
         * from reposting a runnable that has been cancelled.
         */
        fun stopElapsedTime() {
            runnable?.let {
                handler.removeCallbacks(it)
                runnable = null
                tickPaused = false
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(match: Response) {
            Log.d(TAG, "Binding match: ${match.fixture.id}, Status: ${match.fixture.status.short}")

            fixtureId = match.fixture.id
            lastHomeScore = null
            lastAwayScore = null

            // Setup team info (names, logos)
            setupTeamInfo(match)

            // Setup match status based on API response
            updateMatchStatus(match)

            // Setup click listeners
            setupClickListeners(match)
        }

        /**
         * The listener captures the bound match, so each rebind replaces the listener with one
         * that carries the new match.
         */
        private fun setupClickListeners(match: Response) {
            // Open match details
            binding.root.setOnClickListener {
                onMatchClickListener?.let { listener ->
                    listener(match)
                    // The return skips the activity launch whenever a callback has been set.
                    return@setOnClickListener
                }
                val intent = Intent(context, LeagueDetailsActivity::class.java).apply {
                    putExtra("matchData", match)
                    putExtra("fixtureId", match.fixture.id)
                    putExtra("leagueId", match.league.id)
                    putExtra("seasonId", match.league.season)
                    putExtra("homeTeamId", match.teams.home.id)
                    putExtra("awayTeamId", match.teams.away.id)
                    // Formats the pair as "homeId-awayId", so ids 33 and 40 give "33-40".
                    putExtra("h2h", "${match.teams.home.id}-${match.teams.away.id}")
                    // The home team id is the one passed as teamId.
                    putExtra("teamId", match.teams.home.id)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Takes effect on the next click of any row, because the lambdas read this field at click
     * time.
     */
    fun setOnMatchClickListener(listener: (Response) -> Unit) {
        onMatchClickListener = listener
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun updateMatches(newMatches: List<Response>) {
        // Фильтруем только матчи с командами из избранного
        val filteredMatches = newMatches.filter { match ->
            val isHomeFavorite = isFavoriteTeam(match.teams.home.id)
            // The away team is checked only when both its name and its id are non-null. Otherwise
            // only the home team decides whether the match is kept.
            val isAwayFavorite = match.teams.away.name?.let {
                match.teams.away.id?.let { awayId -> isFavoriteTeam(awayId) }
            } ?: false
            isHomeFavorite || isAwayFavorite
        }

        matches = filteredMatches

        // Группируем матчи по датам
        val matchesByDate = matches.groupBy { match ->
            try {
                // The date part is the text before "T" in the fixture date, compared with the
                // device's current local date. A parse failure puts the match under the unknown
                // label.
                val today = LocalDate.now()
                val matchDate = LocalDate.parse(match.fixture.date.split("T")[0])

                when (matchDate) {
                    today -> context.getString(R.string.date_today)
                    today.plusDays(1) -> context.getString(R.string.date_tomorrow)
                    else -> {
                        if (matchDate < today) {
                            matchDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                        } else {
                            matchDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                        }
                    }
                }
            } catch (e: Exception) {
                context.getString(R.string.date_unknown)
            }
        }

        // Сортируем даты
        val sortedMatchesByDate = matchesByDate.toList().sortedWith { (date1, _), (date2, _) ->
            fun getDatePriority(date: String): Int {
                return when {
                    // Priorities: today is 0, tomorrow is 1, past dates are 2, later dates are 3,
                    // and unknown or unparsable labels are Int.MAX_VALUE. For example, yesterday's
                    // group comes after tomorrow's but before next week's.
                    date == context.getString(R.string.date_today) -> 0
                    date == context.getString(R.string.date_tomorrow) -> 1
                    date == context.getString(R.string.date_unknown) -> Int.MAX_VALUE
                    else -> {
                        try {
                            val matchDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                            val today = LocalDate.now()

                            when {
                                matchDate.isBefore(today) -> 2
                                else -> 3
                            }
                        } catch (e: Exception) {
                            Int.MAX_VALUE
                        }
                    }
                }
            }

            // compareTo is used rather than subtraction, so comparing against Int.MAX_VALUE cannot
            // overflow. toMap keeps this sorted order for the flatMap that follows.
            val priorityOrder = getDatePriority(date1).compareTo(getDatePriority(date2))
            // Groups with the same priority are ordered by ascending date, so past days appear
            // oldest first. Labels that cannot be parsed compare as equal.
            if (priorityOrder != 0) priorityOrder else {
                try {
                    val pattern = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                    LocalDate.parse(date1, pattern).compareTo(LocalDate.parse(date2, pattern))
                } catch (e: Exception) {
                    0
                }
            }
        }.toMap()

        // Формируем список элементов для отображения
        items = sortedMatchesByDate.flatMap { (date, matches) ->
            val sortedMatches = matches.sortedBy { it.fixture.timestamp }

            // The header's count is the size of its group. Within a group, matches are ordered by
            // the fixture timestamp in ascending order.
            listOf(ListItem.DateHeader(date, matchCount = matches.size)) +
                    sortedMatches.map { ListItem.MatchItem(it) }
        }

        // Every row is rebound. Each match holder's bind then stops and restarts its own ticker
        // from the new API minute.
        notifyDataSetChanged()
    }

    /**
     * Binds a league card showing the translated name and logo. Both the "more" button and the
     * whole card open CupsDetailsActivity with the league id and season, also passed as a string
     * map under "leagueQuery".
     */
    inner class LeagueHeaderViewHolder(private val binding: CardviewLeagueHeaderDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter = TranslateAdapter(binding.root.context)

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Response) {
            binding.apply {
                // The result of translate is assigned directly, with no fallback to the raw league
                // name.
                leagueName.text = translateAdapter.translate(item.league.name)
                leagueImg.load(item.league.logo)

                // Клик по кнопке "Подробнее"
                leagueMore.setOnClickListener {
                    val intent = Intent(binding.root.context, CupsDetailsActivity::class.java).apply {
                        putExtra("leagueName", item.league.name)
                        putExtra("leagueLogo", item.league.logo)
                        putExtra("leagueCountry", item.league.country)
                        putExtra("leagueId", item.league.id)
                        putExtra("season", item.league.season)

                        putExtra("leagueQuery", hashMapOf(
                            "league" to item.league.id.toString(),
                            "season" to item.league.season.toString()
                        ))
                    }
                    binding.root.context.startActivity(intent)
                }

                // Клик по всей карточке
                binding.root.setOnClickListener {
                    // Unlike the "more" button, a card click also passes both team names.
                    val intent = Intent(binding.root.context, CupsDetailsActivity::class.java).apply {
                        putExtra("leagueName", item.league.name)
                        putExtra("homeTeamName", item.teams.home.name)
                        putExtra("awayTeamName", item.teams.away.name)
                        putExtra("leagueId", item.league.id)
                        putExtra("leagueLogo", item.league.logo)
                        putExtra("leagueCountry", item.league.country)
                        putExtra("season", item.league.season)
                        putExtra("leagueQuery", hashMapOf(
                            "league" to item.league.id.toString(),
                            "season" to item.league.season.toString()
                        ))
                    }
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }
}
