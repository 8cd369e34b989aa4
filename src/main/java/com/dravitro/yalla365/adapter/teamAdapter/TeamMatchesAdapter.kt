/*
 * Shows a list of match `Response` items as head-to-head rows and keeps in-play rows ticking once
 * a second. `setData` stores the list and submits it, and `MatchDiffCallback` matches rows by
 * fixture id. Each `MatchViewHolder.bind` fills in names (translated through a map, falling back
 * to the raw text), the date, logos and a click that opens `LeagueDetailsActivity`, then branches
 * on the short status code. For "1H" and "2H" a main-thread `Runnable` reposts itself every
 * second; an attach-state listener pauses it while the row is off-screen and reposts it on return.
 */
package com.dravitro.yalla365.adapter.teamAdapter

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dravitro.yalla365.LeagueDetailsActivity
import com.dravitro.yalla365.data.Goals
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.HeadtoheadDesignBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.util.TimeZoneService
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class TeamMatchesAdapter :
    ListAdapter<Response, TeamMatchesAdapter.MatchViewHolder>(MatchDiffCallback()) {

    private var currentList: List<Response> = emptyList()

    /**
     * Updates the adapter with a new list of matches.
     */
    fun setData(newList: List<Response>) {
        currentList = newList  // ✅ Store the new list before submitting
        submitList(newList)
    }

    /**
     * Custom DiffUtil callback for efficient RecyclerView updates.
     */
    class MatchDiffCallback : DiffUtil.ItemCallback<Response>() {
        override fun areItemsTheSame(oldItem: Response, newItem: Response): Boolean {
            // Rows are matched by fixture id, so a fixture whose score changes is updated in place
            // rather than removed and re-inserted.
            return oldItem.fixture.id == newItem.fixture.id
        }

        override fun areContentsTheSame(oldItem: Response, newItem: Response): Boolean {
            return oldItem == newItem // Ensure equals() is properly implemented in Response class
        }
    }

    /**
     * Inflate the layout for the RecyclerView item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        // Passing false for attachToParent leaves adding the view to the `RecyclerView` itself.
        val binding = HeadtoheadDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchViewHolder(binding)
    }

    /**
     * Bind data to the ViewHolder.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        // `getItem` reads from the list last handed to `submitList`.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MatchViewHolder(val binding: HeadtoheadDesignBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the one active ticker for this holder, or null when no ticker runs; the attach
         * listener and `stopElapsedTime` both key off it.
         */
        private var runnable: Runnable? = null
        /**
         * Cached last drawn scores; null means nothing is cached, so the next `updateScore` always
         * writes the text.
         */
        private var lastHomeScore: Float? = null
        private var lastAwayScore: Float? = null
        /**
         * Bound to the main looper so the ticker's view updates run on the UI thread.
         */
        val handler = Handler(Looper.getMainLooper())

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    runnable?.let {
                        handler.removeCallbacks(it)
                        // Removing before posting keeps a re-attach from starting a second chain
                        // beside one that is still queued.
                        handler.post(it)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    runnable?.let { handler.removeCallbacks(it) }
                }
            })
        }

        private val translateAdapter = TranslateAdapter(binding.root.context)

        /**
         * Converts a numeric or textual score value to a Float, falling back to 0.
         */
        private fun convertToFloat(value: Any?): Float {
            // For example "2,5" becomes "2.5" and then 2.5f, "abc" gives 0.0f, and null or any
            // other type also gives 0.0f.
            return when (value) {
                is Number -> value.toFloat()
                is String -> value.trim().replace(",", ".").toFloatOrNull() ?: 0.0f
                else -> 0.0f
            }
        }

        /**
         * Interval in milliseconds between timer updates.
         */
        private fun calculateNextUpdateTime() = 1000L

        @RequiresApi(Build.VERSION_CODES.O)
        private fun convertIsoTimeTo12Hour(isoTime: String): String {
            // Parses the ISO string with its own offset, then moves the same instant into the zone
            // returned by `TimeZoneService`, e.g. 18:00+00:00 shown in a +03:00 zone becomes "9:00
            // PM".
            val dateTime = ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_DATE_TIME)
                .withZoneSameInstant(ZoneId.of(TimeZoneService(binding.root.context).getCurrentTimeZone()))
            return dateTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))
        }
        /**
         * Updates the score text only when it has changed.
         */
        private fun updateScore(score: Goals) {
            val homeScore = convertToFloat(score.home)
            val awayScore = convertToFloat(score.away)

            // Skips the text writes when neither score changed since the last call on this holder.
            if (lastHomeScore != homeScore || lastAwayScore != awayScore) {
                // "%.0f" drops the fraction for display, so 2.0f is written as "2".
                binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", homeScore)
                binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", awayScore)
                lastHomeScore = homeScore
                lastAwayScore = awayScore
            }
        }

        /**
         * Starts the elapsed-time ticker for matches that are in play.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun startElapsedTime(status: String, startTime: ZonedDateTime) {
            // Clearing any earlier chain first ensures only one runnable posts for this holder.
            stopElapsedTime()

            // Any other status shows the not-started text and posts nothing.
            if (status !in listOf("1H", "2H", "HT")) {
                Log.d("TimerDebug", "Match has not started yet or is paused.")
                binding.elapsedTime.text = "Match not started"
                return
            }

            // `Duration.between` compares instants, so the zone picked here does not change the
            // elapsed result.
            val saudiZone = ZoneId.of("Asia/Riyadh")

            runnable = object : Runnable {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun run() {
                    // Returns without reposting while detached; the attach listener reposts the
                    // runnable when the row comes back.
                    if (!binding.root.isAttachedToWindow) return
                    val currentTime = ZonedDateTime.now(saudiZone)
                    val elapsedTime = calculateElapsedTime(startTime, currentTime, status)

                    // Minutes are the whole duration and seconds are the remainder, so 47 min 30 s
                    // renders as "47:30".
                    val totalMinutes = elapsedTime.toMinutes()
                    val totalSeconds = elapsedTime.seconds % 60

                    // Stop timer if 90 minutes is exceeded
                    if (totalMinutes >= 90 && status == "2H") {
                        // For "2H", reaching 90 means 45 minutes have passed since the computed
                        // second-half start: kickoff plus 105 minutes gives 45 + 45 = 90, so the
                        // label freezes at "90:00" and the chain ends. "1H" is capped at 45:00 and
                        // keeps reposting.
                        binding.elapsedTime.text = "90:00"
                        stopElapsedTime()
                    } else {
                        binding.elapsedTime.text = String.format(Locale.ENGLISH, "%02d:%02d", totalMinutes, totalSeconds)
                        // The runnable reposts itself every 1000 ms. The chain ends through
                        // stopElapsedTime, the 90-minute stop or the row leaving the window.
                        handler.postDelayed(this, calculateNextUpdateTime())
                    }
                }
            }
            // The first tick runs right away, not after a one-second delay.
            handler.post(runnable!!)
        }
        /**
         * Binds live match data, updating UI
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Response) {
            // A recycled holder still carries the previous match's cached scores; resetting forces
            // the new ones to be drawn.
            lastHomeScore = null
            lastAwayScore = null
            binding.homeTeamScoreText.text = ""
            binding.awayTeamScoreText.text = ""

            val homeId = item.teams.home.id
            val awayId = item.teams.away.id
             // Falls back to the untranslated name when the map has no entry.
             val league = translateAdapter.teamsTranslationMap[item.league.name]
            binding.leagueName.text = league ?: item.league.name


            // The XXX pattern accepts offsets such as "+00:00" or "Z"; a string that fails to
            // parse makes `parse` throw, which is caught and shown as "Invalid date".
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
            // The output date uses the default time zone of `SimpleDateFormat`, not the zone from
            // `TimeZoneService`.
            val outputFormat = SimpleDateFormat("dd-MM-yyyy ", Locale.ENGLISH)
            val date: Date? = try { inputFormat.parse(item.fixture.date) } catch (e: Exception) { null }
            binding.matchDate.text = date?.let { outputFormat.format(it) } ?: "Invalid date"


            val homeTeam = translateAdapter.teamsTranslationMap[item.teams.home.name]
            binding.homeTeamName.text = homeTeam ?: item.teams.home.name
            val awayTeam = translateAdapter.teamsTranslationMap[item.teams.away.name]
            binding.awayTeamName.text = awayTeam ?: item.teams.away.name

            binding.homeTeamImg.load(item.teams.home.logo)
            binding.awayTeamImg.load(item.teams.away.logo)

            // The listener captures this bind's item, so each click sends the match shown at bind
            // time; for ids 33 and 40 the "h2h" extra is "33-40".
            binding.root.setOnClickListener {
                val context = binding.root.context
                val intent = Intent(context, LeagueDetailsActivity::class.java).apply {
                    putExtra("matchData", item)
                    putExtra("fixtureId", item.fixture.id)
                    putExtra("leagueId",item.league.id)
                    putExtra("seasonId",item.league.season)
                    putExtra("homeTeamId",homeId)
                    putExtra("awayTeamId",awayId)
                    putExtra("h2h", "$homeId-$awayId")
                    putExtra("teamId", homeId)

                }
                context.startActivity(intent)
            }
            // The short status code picks which of the branches below sets up the kick-off area,
            // elapsed text and scores.
            val status = item.fixture.status.short

            when (status) {

                "FT", "AET" -> {
                    binding.matchKikOffLayout.visibility = View.VISIBLE
                    // The long status text is looked up in the same translation map used for team
                    // names.
                    val fullTime = translateAdapter.teamsTranslationMap[item.fixture.status.long]
                    binding.elapsedTime.text = fullTime ?: item.fixture.status.long
                    updateScore(item.goals)
                    stopElapsedTime()
                }
                "PST", "TBD","SUSP" -> {
                    stopElapsedTime()
                    // These statuses hide the kick-off area and show no score or timer.
                    binding.matchKikOffLayout.visibility = View.GONE
                }
                "1H", "2H" -> {
                    binding.matchKikOffLayout.visibility = View.VISIBLE
                    // Parsed with the default ISO zoned format, keeping the fixture's own offset
                    // as the kickoff instant for the ticker.
                    val fixtureDate = ZonedDateTime.parse(item.fixture.date)
                    startElapsedTime(item.fixture.status.short, fixtureDate)
                    updateScore(item.goals)

                }
                "HT" -> {
                    // Half-time stops any ticker and shows fixed text with the half-time score, so
                    // the "HT" branch of `calculateElapsedTime` is not reached from here.
                    stopElapsedTime()
                    binding.elapsedTime.text = "نصف المباراة"
                    binding.matchKikOffLayout.visibility = View.VISIBLE
                    binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", item.score.halftime.home)
                    binding.awayTeamScoreText.text  = String.format(Locale.ENGLISH, "%.0f", item.score.halftime.away)

                }
                "NS" -> {
                    // Not-started matches show the local kick-off time in place of the elapsed
                    // clock.
                    binding.matchKikOffLayout.visibility = View.VISIBLE
                    // The time is converted to the zone picked in Settings.
                    binding.elapsedTime.text = convertIsoTimeTo12Hour(item.fixture.date)
                    stopElapsedTime()
                }
                else ->{
                    // Any unlisted status only stops the ticker; other fields keep what the
                    // earlier steps of this bind wrote.
                    stopElapsedTime()
                }
            }

        }

        /**
         * Calculates elapsed match time for the given status.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun calculateElapsedTime(
            kickOffTime: ZonedDateTime,
            currentTime: ZonedDateTime,
            status: String
        ): Duration {

            val firstHalfDuration = Duration.ofMinutes(45)
            val halfTimeBreak = Duration.ofMinutes(15)
            val secondHalfDuration = Duration.ofMinutes(45)
            // The full span is 105 minutes because it includes the 15-minute break, which is why
            // "2H" caps at 105 and not 90.
            val fullMatchDuration = firstHalfDuration.plus(halfTimeBreak).plus(secondHalfDuration)


            // Calculate exact second half start time
            val secondHalfStart = kickOffTime.plus(firstHalfDuration).plus(halfTimeBreak)

            // Example: with kickoff at 0 and now at 100 minutes, "1H" gives 45 (capped), and "2H"
            // gives 45 plus (100 − 60) = 85 minutes.
            return when (status) {
                "1H" -> Duration.between(kickOffTime, currentTime).coerceAtMost(firstHalfDuration)
                "HT"   -> firstHalfDuration // Keep HT at exactly 45:00
                "2H" -> {
                    val secondHalfElapsed = Duration.between(secondHalfStart, currentTime)
                    firstHalfDuration.plus(secondHalfElapsed).coerceAtMost(fullMatchDuration)
                }
                "FT"   -> fullMatchDuration
                else   -> Duration.ZERO
            }
        }
        /**
         * Stops UI update timer
         */
        fun stopElapsedTime() {
            // Removes any queued post. Setting the field to null also stops the attach listener
            // from restarting the chain.
            runnable?.let {
                handler.removeCallbacks(it)
            }
            runnable = null
        }
    }
}
