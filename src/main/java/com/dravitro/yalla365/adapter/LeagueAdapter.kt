/*
 * Feeds a RecyclerView of football fixtures as a flat list: an optional live section, then league
 * header rows each followed by their matches, then one banner ad row. updateData is the entry
 * point: it splits out matches with status 1H, 2H or HT, groups the other rows under their league
 * headers, orders leagues by the leaguePriorities table and matches by status rank and kick-off
 * time, appends the ad, and applies a DiffUtil diff to the shared items list. onCreateViewHolder
 * and onBindViewHolder dispatch on the four RecyclerViewItem kinds to matching holders.
 * MatchViewHolder picks a layout from the API status code and, for running matches, keeps a
 * one-minute counter on the main looper. That counter pauses while the row is detached and stops
 * on recycle or on a non-live bind. Tapping a match goes through the shared interstitial manager
 * before the details screen opens.
 */
package com.dravitro.yalla365.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dravitro.yalla365.CupsDetailsActivity
import com.dravitro.yalla365.LeagueDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.data.Goals
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.CardviewLeagueHeaderDesignBinding
import com.dravitro.yalla365.databinding.LiveMatchesHeaderBinding
import com.dravitro.yalla365.databinding.MatchLayoutDesignBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.util.TimeZoneService
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.pow

/**
 * Holds items by reference and updateData rewrites it in place, so the caller's list and the
 * adapter's rows are the same object; every holder reads its row from it by position.
 */
class LeagueAdapter(
    private val context: Context,
    val items: MutableList<RecyclerViewItem>,
    private val timeZoneService: TimeZoneService
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "LeagueAdapter"

    // Initialize AdRequest
    private val adRequest = AdRequest.Builder().build()

    // League priorities map
    private val leaguePriorities = mapOf(
        2 to 6, 39 to 1, 140 to 2, 78 to 3, 135 to 4, 61 to 5, 3 to 7, 848 to 8,
        4 to 28, 5 to 29, 9 to 30, 32 to 31, 34 to 32, 12 to 33, 20 to 34,
        17 to 35, 18 to 36, 15 to 37, 48 to 9, 143 to 10, 137 to 11,
        81 to 12, 65 to 13, 71 to 14, 203 to 15, 13 to 16, 233 to 17,
        200 to 18, 307 to 19, 202 to 20, 330 to 21, 305 to 22, 542 to 23,
        387 to 24, 186 to 25, 390 to 26, 301 to 27, 714 to 38, 822 to 39,
        504 to 40, 511 to 41, 720 to 42, 677 to 43, 485 to 44, 816 to 45,
        514 to 46, 302 to 47, 36 to 48, 6 to 49, 7 to 50, 29 to 51,
        30 to 52, 533 to 53, 556 to 54, 547 to 55, 529 to 56
    )

    private var interstitialAd: InterstitialAd? = null
    /**
     * One manager is created per adapter and shared by every MatchViewHolder, so all match taps go
     * through it before the details screen opens.
     */
    private val interstitialAdManager = InterstitialAdManager(context)

    // Data classes
    sealed class RecyclerViewItem {
        // A header and its matches are separate flat rows; only their order ties a match to the
        // header above it, which the grouping code below relies on.
        data class LeagueHeader(val leagueHeader: Response) : RecyclerViewItem()
        data class MatchItem(val matchData: Response) : RecyclerViewItem()
        data class LiveMatchesHeader(val title: String) : RecyclerViewItem()
        object AdItem : RecyclerViewItem()
    }

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; a code
     * with no branch there makes onCreateViewHolder throw IllegalArgumentException.
     */
    companion object {
        private const val TYPE_LEAGUE_HEADER = 0
        private const val TYPE_MATCH_ITEM = 1
        private const val TYPE_LIVE_MATCHES_HEADER = 2
        private const val TYPE_AD_ITEM = 3
    }

    /**
     * Runs once per adapter instance; the G content-rating cap goes to the Mobile Ads SDK's
     * process-wide request configuration, so it also covers ad requests made outside this adapter.
     */
    init {
        setupAdMobContentFiltering()
    }

    /**
     * Banner row that retries failed loads with growing delays. retryCount lives on the holder, so
     * it carries over when the holder is bound again and is reset only by a successful load.
     */
    inner class AdViewHolder(val adView: AdView) : RecyclerView.ViewHolder(adView) {
        var retryCount = 0
        private val maxRetries = 5
        private val initialDelay = 1000L

        /**
         * Post-increment makes the exponent the count before this failure, so the first five
         * failures wait 1000, 2000, 4000, 8000 and 16000 ms.
         */
        private fun calculateExponentialBackoff(): Long {
            return (initialDelay * 2.0.pow(retryCount++)).toLong()
        }

        /**
         * Once maxRetries failures have been counted the banner is hidden; a later successful load
         * makes it visible again through onAdLoaded. A null error arrives when the loadAd call
         * itself threw.
         */
        fun handleAdFailure(adError: LoadAdError?) {
            if (retryCount < maxRetries) {
                val delayDuration = calculateExponentialBackoff()
                // Posted on the view itself, so the retry runs on the main thread after the delay.
                adView.postDelayed({ loadAd() }, delayDuration)
            } else {
                adView.visibility = View.GONE
                Log.w(TAG, "Max ad load retries exhausted")
            }
        }

        /**
         * Installs a fresh listener on every call so its callbacks drive this holder's retry
         * state; onBindViewHolder calls this on each bind of an ad row, not only the first.
         */
        fun loadAd() {
            val adRequest = AdRequest.Builder().build()
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "Ad failed to load: ${adError.message}, Code: ${adError.code}")
                    handleAdFailure(adError)
                }

                override fun onAdImpression() {
                    Log.d(TAG, "Ad impression recorded")
                }

                override fun onAdLoaded() {
                    Log.d(TAG, "Ad loaded successfully")
                    adView.visibility = View.VISIBLE
                    // Resetting here lets a later failure start again from the 1000 ms delay.
                    retryCount = 0
                }
            }
            try {
                adView.loadAd(adRequest)
            } catch (e: Exception) {
                Log.e(TAG, "Exception during ad load", e)
                handleAdFailure(null)
            }
        }
    }

    inner class LiveMatchesHeaderViewHolder(private val binding: LiveMatchesHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecyclerViewItem.LiveMatchesHeader) {
            binding.liveMatchesHeaderText.text = item.title
        }
    }

    /**
     * Renders one fixture. For running matches it keeps a per-row minute counter on the main
     * thread, which stops on every non-live status and on recycle, and pauses while the row is
     * detached.
     */
    inner class MatchViewHolder(private val binding: MatchLayoutDesignBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        private val TAG = "MatchViewHolder_DEBUG"
        /**
         * Main-looper handler, so the ticking runnable can write to views directly.
         */
        val handler = Handler(Looper.getMainLooper())
        private var runnable: Runnable? = null
        /**
         * Scores last written by updateScore; null means nothing has been written since the last
         * bind, which forces the next write.
         */
        private var lastHomeScore: Float? = null
        private var lastAwayScore: Float? = null
        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter: TranslateAdapter = TranslateAdapter(context)
        private var fixtureId: Int = 0
        /**
         * Set only when the row detaches while a counter exists; tells the attach listener to
         * resume that counter.
         */
        private var timerPaused = false

        init {
            // Pausing on detach stops a scrolled-away row from ticking. On reattach the counter
            // resumes after a full 60 s, and the minutes spent detached are not added to the shown
            // minute.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (timerPaused) runnable?.let { handler.postDelayed(it, 60000) }
                    timerPaused = false
                }

                override fun onViewDetachedFromWindow(v: View) {
                    runnable?.let { handler.removeCallbacks(it); timerPaused = true }
                }
            })
        }



        /**
         * Order matters: the score cache is cleared before updateMatchStatus, so a reused holder
         * still writes this match's score when it equals the previous match's.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: RecyclerViewItem.MatchItem) {
            Log.d(TAG, "Binding match: ${item.matchData.fixture.id}, Status: ${item.matchData.fixture.status.short}")
            fixtureId = item.matchData.fixture.id
            lastHomeScore = null
            lastAwayScore = null

            setupTeamInfo(item)
            updateMatchStatus(item)
            setupClickListeners(item)
        }


        /**
         * Scores may arrive as numbers, strings or null: 2 gives 2.0, " 1,5 " gives 1.5, and "abc"
         * or null give 0.0, so a missing score shows as 0.
         */
        private fun convertToFloat(value: Any?): Float {
            return when (value) {
                is Number -> value.toFloat()
                is String -> {
                    value.trim().replace(",", ".").toFloatOrNull() ?: 0f
                }
                else -> 0f
            }
        }

        /**
         * Names pass through TranslateAdapter before display, and the logos are loaded by Coil
         * from the URLs in the response.
         */
        @SuppressLint("NewApi")
        private fun setupTeamInfo(item: RecyclerViewItem.MatchItem) {
            // Debug the raw data
            Log.d(TAG, "Setting up team info for match $fixtureId")
            Log.d(TAG, "Home team: ${item.matchData.teams.home.name}, Away team: ${item.matchData.teams.away.name}")

            // Set team names with additional null checks
            binding.homeTeamName.text = translateAdapter.translate(item.matchData.teams.home.name)
            // A null away name skips translation and sets null text, which the TextView shows as
            // empty.
            binding.awayTeamName.text = item.matchData.teams.away.name?.let(translateAdapter::translate)


            // Load team logos
            binding.homeTeamImg.load(item.matchData.teams.home.logo)
            binding.awayTeamImg.load(item.matchData.teams.away.logo)
        }

        /**
         * Extras carry the whole Response plus separate ids. h2h joins the two team ids with a
         * dash, so home 33 and away 34 give "33-34", and teamId repeats the home id.
         */
        private fun setupClickListeners(item: RecyclerViewItem.MatchItem) {
            binding.root.setOnClickListener {
                val detailIntent = Intent(context, LeagueDetailsActivity::class.java).apply {
                    putExtra("matchData", item.matchData)
                    putExtra("fixtureId", item.matchData.fixture.id)
                    putExtra("leagueId", item.matchData.league.id)
                    putExtra("seasonId", item.matchData.league.season)
                    putExtra("homeTeamId", item.matchData.teams.home.id)
                    putExtra("awayTeamId", item.matchData.teams.away.id)
                    putExtra("h2h", "${item.matchData.teams.home.id}-${item.matchData.teams.away.id}")
                    putExtra("teamId", item.matchData.teams.home.id)
                }
                showInterstitialAd(detailIntent)
            }
        }

        fun showInterstitialAd(intent: Intent) {
            // Checks the context itself, then one ContextWrapper level down; with deeper wrapping
            // the result is null and the intent starts without an ad.
            val activity = context as? Activity ?: (context as? ContextWrapper)?.baseContext as? Activity
            if (activity != null) {
                // Both callbacks start the same intent, so navigation follows whichever one the
                // manager invokes.
                interstitialAdManager.showAd(
                    activity,
                    onAdDismissed = {
                        // Start the intent after ad is dismissed
                        context.startActivity(intent)
                    },
                    onAdFailed = {
                        // If ad fails to show, still start the intent
                        context.startActivity(intent)
                    }
                )
            } else {
                // If context is not an Activity, start the intent directly
                context.startActivity(intent)
            }
        }

        @SuppressLint("NewApi")
        private fun updateMatchStatus(item: RecyclerViewItem.MatchItem) {
            // Maps the API short status to a layout setup. "1H", "2H" and "ET" start a live
            // counter from base minutes 0, 45 and 90, and "AET" and "PEN" render like "FT". Any
            // other code only stops the counter and leaves layout visibility as the last setup on
            // this holder left it.
            when (item.matchData.fixture.status.short) {
                "P" -> setupPenalties(item)
                "1H" -> setupLiveMatch(item, 0)
                "2H" -> setupLiveMatch(item, 45)
                "BT" -> setupBreakTime(item)
                "ET" -> setupExtraTime(item)
                "FT" -> setupEndedMatch(item)
                "HT" -> setupHalfTime(item)
                "NS" -> setupNotStartedMatch(item)
                "WO", "ABD", "AWD",  "PST", "TBD", "CANC", "SUSP" -> setupSuspendedMatch(item)
                "AET" ,"PEN" -> setupEndedMatch(item)

                else -> {
                    Log.d("MatchStatus", "Unknown status: ${item.matchData.fixture.status.short}")
                    stopElapsedTime()
                }
            }
            // Runs after every branch, so the kick-off time text is refreshed for every status,
            // not only for not-started matches.
            binding.matchTime.text = convertIsoTimeTo12Hour(item.matchData.fixture.date)
        }



        /**
         * The minute badge shows the translated status code (for example "FT"), and the scores
         * come from the full-time goals.
         */
        @SuppressLint("NewApi")
        private fun setupEndedMatch(item: RecyclerViewItem.MatchItem) {
            binding.matchNotStartedLayout.visibility = View.GONE
            binding.matchKikOffLayout.visibility = View.VISIBLE
            binding.matchSuspended.visibility = View.GONE
            binding.elapsedTime.text = translateAdapter.translate(item.matchData.fixture.status.short)
            updateScore(item.matchData.goals)
            stopElapsedTime()

            binding.elapsedTime.setBackgroundResource(R.drawable.ended_match_time_background)
            binding.elapsedTime.setTextColor(ContextCompat.getColor(context, R.color.ended_match_text_color))
        }

        /**
         * Only restyles matchTime; updateMatchStatus fills in its text afterwards.
         */
        private fun setupNotStartedMatch(item: RecyclerViewItem.MatchItem) {
            binding.apply {
                matchNotStartedLayout.visibility = View.VISIBLE
                matchKikOffLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                stopElapsedTime()

                matchTime.setBackgroundResource(R.drawable.not_started_match_time_background)
                matchTime.setTextColor(ContextCompat.getColor(context, R.color.not_started_match_text_color))
            }
        }

        /**
         * Hides both score layouts and shows the translated status code in its own banner.
         */
        @SuppressLint("NewApi")
        private fun setupSuspendedMatch(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            binding.apply {
                matchSuspended.visibility = View.VISIBLE
                matchSuspendedText.text = translateAdapter.translate(item.matchData.fixture.status.short)
                matchNotStartedLayout.visibility = View.GONE
                matchKikOffLayout.visibility = View.GONE

                matchSuspendedText.setBackgroundResource(R.drawable.suspended_match_time_background)
                matchSuspendedText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        /**
         * Scores come from score.halftime rather than goals and bypass updateScore, so the score
         * cache stays null for this bind.
         */
        private fun setupHalfTime(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                elapsedTime.text = context.getString(R.string.break_time)
                elapsedTime.setBackgroundResource(R.drawable.half_time_match_time_background)
                elapsedTime.setTextColor(ContextCompat.getColor(context, R.color.white))

                // Display halftime score
                homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", convertToFloat(item.matchData.score.halftime.home))
                // "%.0f" with Locale.ENGLISH rounds half up and keeps ASCII digits whatever the
                // device locale: 1.0 gives "1" and 2.5 gives "3".
                awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", convertToFloat(item.matchData.score.halftime.away))
            }
        }

        /**
         * Reuses the live setup with base minute 90, then overrides its badge background and
         * replaces the goals written by updateScore with the score.extratime values.
         */
        @SuppressLint("NewApi")
        private fun setupExtraTime(item: RecyclerViewItem.MatchItem) {
            setupLiveMatch(item, 90)
            binding.elapsedTime.setBackgroundResource(R.drawable.extra_time_background)
            updateExtraTimeScore(item)
        }

        private fun updateExtraTimeScore(item: RecyclerViewItem.MatchItem) {
            val homeScore = convertToFloat(item.matchData.score.extratime.home)
            val awayScore = convertToFloat(item.matchData.score.extratime.away)

            binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", homeScore)
            binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", awayScore)
        }

        /**
         * Shows the API minute at once, then starts the counter from that same value. The first
         * tick runs on the next main-loop pass, so 30 is shown and then 31 almost at once, then
         * one more every 60 s.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun setupLiveMatch(item: RecyclerViewItem.MatchItem, baseMinute: Int) {
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE

                // Set elapsed time from API, falling back to the base minute
                val elapsedMinutes = parseElapsedTime(item.matchData.fixture.status.elapsed)
                updateElapsedTimeDisplay(elapsedMinutes, item.matchData.fixture.status.short, baseMinute)

                elapsedTime.setBackgroundResource(R.drawable.in_progress_match_time_background)
                updateScore(item.matchData.goals)

                // Start the timer immediately
                startElapsedTimeFromCurrent(elapsedMinutes, item.matchData.fixture.status.short, baseMinute)
            }
        }

        /**
         * 67 gives 67, "67'" gives 67 and 45.9 gives 45 (truncated). Other types, such as Long,
         * and strings that don't parse give null, which callers replace with the base minute.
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
         * The scores shown are the shoot-out tally from score.penalty, not goals.
         */
        private fun setupPenalties(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                elapsedTime.text = context.getString(R.string.penalty)
                elapsedTime.setBackgroundResource(R.drawable.penalties_background)

                updatePenaltyScore(item)
            }
        }

        private fun updatePenaltyScore(item: RecyclerViewItem.MatchItem) {
            val homeScore = convertToFloat(item.matchData.score.penalty.home)
            val awayScore = convertToFloat(item.matchData.score.penalty.away)

            binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", homeScore)
            binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", awayScore)
        }

        /**
         * The break before extra time shows the score.extratime values, as the "ET" branch does.
         */
        private fun setupBreakTime(item: RecyclerViewItem.MatchItem) {
            stopElapsedTime()
            binding.apply {
                matchKikOffLayout.visibility = View.VISIBLE
                matchNotStartedLayout.visibility = View.GONE
                matchSuspended.visibility = View.GONE
                elapsedTime.text = context.getString(R.string.more_break_time)
                elapsedTime.setBackgroundResource(R.drawable.break_time_background)

                updateExtraTimeScore(item)
            }
        }

        /**
         * Reads goals only; the halftime, extratime and penalty writers set the score text
         * directly and leave this cache untouched.
         */
        private fun updateScore(score: Goals) {
            val newHomeScore = convertToFloat(score.home)
            val newAwayScore = convertToFloat(score.away)

            // Text is written only when the value differs from what this holder last wrote through
            // this method since the last bind.
            if (lastHomeScore != newHomeScore || lastAwayScore != newAwayScore) {
                binding.homeTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", newHomeScore)
                binding.awayTeamScoreText.text = String.format(Locale.ENGLISH, "%.0f", newAwayScore)

                lastHomeScore = newHomeScore
                lastAwayScore = newAwayScore
            }
        }

        /**
         * Always cancels any earlier counter first, so a holder has at most one runnable posted.
         * "HT" and "FT" get no counter. When apiElapsed is null, counting starts from baseMinute,
         * for example 45 for "2H".
         */
        private fun startElapsedTimeFromCurrent(apiElapsed: Int?, status: String, baseMinute: Int) {
            stopElapsedTime()

            if (status in listOf("HT", "FT")) return

            var currentElapsed = apiElapsed ?: baseMinute

            // currentElapsed is captured by the runnable, so each holder counts on its own and
            // each bind starts a fresh count from the new API data.
            runnable = object : Runnable {
                override fun run() {
                    currentElapsed++
                    updateElapsedTimeDisplay(currentElapsed, status, baseMinute)
                    handler.postDelayed(this, 60000)
                }
            }
            handler.post(runnable!!)
        }

        /**
         * Called by every non-live setup and from onViewRecycled. It also clears timerPaused, so a
         * later reattach cannot resume a counter that was stopped.
         */
        fun stopElapsedTime() {
            runnable?.let { handler.removeCallbacks(it) }
            runnable = null
            timerPaused = false
        }

        /**
         * A null elapsed falls back to baseMinute. Statuses without a formatter, such as "BT",
         * show the bare minute, for example "93'".
         */
        fun updateElapsedTimeDisplay(elapsed: Int?, status: String, baseMinute: Int) {
            val currentElapsed = elapsed ?: baseMinute
            binding.elapsedTime.text = when (status) {
                "1H" -> formatFirstHalfTime(currentElapsed)
                "2H" -> formatSecondHalfTime(currentElapsed)
                "HT" -> "HT"
                "FT" -> "FT"
                "ET" -> formatExtraTime(currentElapsed)
                else -> "${currentElapsed}'"
            }
        }

        /**
         * 0 gives "1'", 30 gives "30'" and 47 gives "45+2'"; anything below 1 shows as the first
         * minute.
         */
        private fun formatFirstHalfTime(elapsed: Int): String {
            return when {
                elapsed < 1 -> "1'"
                elapsed <= 45 -> "${elapsed}'"
                else -> "45+${elapsed - 45}'"
            }
        }

        /**
         * 88 gives "88'" and 93 gives "90+3'"; there is no lower clamp, so a minute below 45 is
         * shown as it is.
         */
        private fun formatSecondHalfTime(elapsed: Int): String {
            return if (elapsed <= 90) "${elapsed}'" else "90+${elapsed - 90}'"
        }

        /**
         * 118 gives "118'" and 121 gives "120+1'".
         */
        private fun formatExtraTime(elapsed: Int): String {
            return if (elapsed <= 120) "${elapsed}'" else "120+${elapsed - 120}'"
        }
        /**
         * The input needs an offset such as "Z" or "+02:00". The time is moved to the
         * TimeZoneService zone and formatted with the device locale, for example "7:30 PM". A
         * parse error or an invalid zone id returns the raw input string unchanged.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun convertIsoTimeTo12Hour(isoTime: String): String {
            return try {
                val targetZoneId = ZoneId.of(timeZoneService.getCurrentTimeZone())
                ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .withZoneSameInstant(targetZoneId)
                    .format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
            } catch (e: Exception) {
                Log.e("LeagueAdapter", "Error converting time format: $isoTime", e)
                isoTime
            }
        }
    }

    /**
     * Binds a league header. The whole card and its leagueMore button both open
     * CupsDetailsActivity with the league's name, logo, country, id, season and a league/season
     * query map.
     */
    inner class LeagueHeaderViewHolder(private val binding: CardviewLeagueHeaderDesignBinding) : RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.O)
        private val translateAdapter: TranslateAdapter = TranslateAdapter(binding.root.context)

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: RecyclerViewItem.LeagueHeader) {
            // A few league ids take their name from string resources before translation; any other
            // id uses the API league name.
            binding.leagueName.text = when (item.leagueHeader.league.id) {
                48 -> translateAdapter.translate(context.getString(R.string.carabao_cup))
                39 -> translateAdapter.translate(context.getString(R.string.premier_league2))
                61 -> translateAdapter.translate(context.getString(R.string.ligue_1))
                71 -> translateAdapter.translate(context.getString(R.string.brazilian_serie_a))
                186-> translateAdapter.translate(context.getString(R.string.league_algeria_league))
                233-> translateAdapter.translate(context.getString(R.string.league_egyptian_league))
                202-> translateAdapter.translate(context.getString(R.string.league_tunisia_league))
                307-> translateAdapter.translate(context.getString(R.string.league_saudi_league))
                301-> translateAdapter.translate(context.getString(R.string.league_emirate_league))
                else -> translateAdapter.translate(item.leagueHeader.league.name)
            }
            binding.leagueImg.load(item.leagueHeader.league.logo)
            binding.leagueMore.setOnClickListener {
                val intent = Intent(binding.root.context, CupsDetailsActivity::class.java)
                intent.putExtra("leagueName", item.leagueHeader.league.name)
                intent.putExtra("leagueLogo", item.leagueHeader.league.logo)
                intent.putExtra("leagueCountry", item.leagueHeader.league.country)
                intent.putExtra("leagueId", item.leagueHeader.league.id)
                intent.putExtra("season", item.leagueHeader.league.season)
                // HashMap is Serializable, so putExtra stores it as a Serializable extra. Both
                // values are strings; for example, league id 39 becomes "39".
                val queryParams = HashMap<String, String>().apply {
                    put("league", item.leagueHeader.league.id.toString())
                    put("season", item.leagueHeader.league.season.toString())
                }
                intent.putExtra("leagueQuery", queryParams)
                binding.root.context.startActivity(intent)
            }
            // Same extras as the leagueMore button, plus the home and away team names taken from
            // the header's Response.
            binding.root.setOnClickListener {
                val intent = Intent(binding.root.context, CupsDetailsActivity::class.java)
                intent.putExtra("leagueName", item.leagueHeader.league.name)
                intent.putExtra("homeTeamName", item.leagueHeader.teams.home.name)
                intent.putExtra("awayTeamName", item.leagueHeader.teams.away.name)
                intent.putExtra("leagueId", item.leagueHeader.league.id)
                intent.putExtra("leagueLogo", item.leagueHeader.league.logo)
                intent.putExtra("leagueCountry", item.leagueHeader.league.country)
                intent.putExtra("season", item.leagueHeader.league.season)
                val queryParams = HashMap<String, String>().apply {
                    put("league", item.leagueHeader.league.id.toString())
                    put("season", item.leagueHeader.league.season.toString())
                }
                intent.putExtra("leagueQuery", queryParams)
                binding.root.context.startActivity(intent)
            }
        }
    }

    /**
     * Builds the banner view in code. MATCH_PARENT width with WRAP_CONTENT height lets the row
     * take the banner's own height.
     */
    private fun createAdViewHolder(parent: ViewGroup): AdViewHolder {
        val adView = AdView(parent.context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "YOUR_AD_UNIT_ID"
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return AdViewHolder(adView)
    }

    private fun setupAdMobContentFiltering() {
        val requestConfiguration = RequestConfiguration.Builder()
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    /**
     * Walks the rows in order: each header starts a group, and the matches after it join that
     * group, while matches before the first header are dropped. Groups are ordered by
     * leaguePriorities, and ids missing from the map sort last via Int.MAX_VALUE in the order they
     * were met; for example, ids 2, 39 and 999 come out as 39 (priority 1), 2 (priority 6), then
     * 999.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun groupAndSortByLeaguePriority(items: List<RecyclerViewItem>, liveMatches: List<RecyclerViewItem>): List<RecyclerViewItem> {
        val groupedMatches = mutableMapOf<Int, MutableList<RecyclerViewItem>>()
        var currentLeagueId: Int? = null
        var currentMatches = mutableListOf<RecyclerViewItem>()

        // Group items by league
        for (item in items) {
            when (item) {
                is RecyclerViewItem.LeagueHeader -> {
                    // currentMatches always holds its header, so a header with no matches still
                    // forms a group. A repeated league id overwrites the earlier group in the map.
                    if (currentLeagueId != null && currentMatches.isNotEmpty()) {
                        groupedMatches[currentLeagueId] = currentMatches.toMutableList()
                    }
                    currentLeagueId = item.leagueHeader.league.id
                    currentMatches = mutableListOf(item)
                }
                is RecyclerViewItem.MatchItem -> {
                    currentMatches.add(item)
                }
                else -> {} // Skip other types
            }
        }

        // Add the last group
        if (currentLeagueId != null && currentMatches.isNotEmpty()) {
            groupedMatches[currentLeagueId] = currentMatches
        }

        // Sort leagues by priority and create final sorted list
        return groupedMatches.entries
            .sortedBy { (leagueId, _) -> leaguePriorities[leagueId] ?: Int.MAX_VALUE }
            .flatMap { (leagueId, matches) ->
                val leagueHeader = matches.first() as RecyclerViewItem.LeagueHeader

                // Separate live and non-live matches within each league
                val leagueMatches = matches.filterIsInstance<RecyclerViewItem.MatchItem>()
                // Live matches are reattached to their league here, so a live match shows both in
                // the top live section and under its league header.
                val liveLeagueMatches = liveMatches
                    .filterIsInstance<RecyclerViewItem.MatchItem>()
                    .filter { it.matchData.league.id == leagueId }

                // Combine and sort league matches
                val combinedLeagueMatches = (liveLeagueMatches + leagueMatches)
                val sortedLeagueMatches = sortMatchItems(combinedLeagueMatches, liveMatches)

                listOf(leagueHeader) + sortedLeagueMatches
            }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun groupAndSortOtherItems(items: List<RecyclerViewItem>, liveMatches: List<RecyclerViewItem>): List<RecyclerViewItem> {
        val result = mutableListOf<RecyclerViewItem>()
        val tempMatches = mutableListOf<RecyclerViewItem>()
        var currentLeagueHeader: RecyclerViewItem.LeagueHeader? = null

        for (item in items) {
            when (item) {
                is RecyclerViewItem.LeagueHeader -> {
                    if (currentLeagueHeader != null && tempMatches.isNotEmpty()) {
                        result.add(currentLeagueHeader)
                        result.addAll(sortMatchItems(tempMatches, liveMatches))
                        tempMatches.clear()
                    }
                    currentLeagueHeader = item
                }
                is RecyclerViewItem.MatchItem -> tempMatches.add(item)
                is RecyclerViewItem.AdItem -> {} // Skip ad items as we'll add one at the end
                is RecyclerViewItem.LiveMatchesHeader -> {}
            }
        }

        if (currentLeagueHeader != null && tempMatches.isNotEmpty()) {
            result.add(currentLeagueHeader)
            result.addAll(sortMatchItems(tempMatches, liveMatches))
        }

        return result
    }

    /**
     * Always appends exactly one AdItem, even to an empty list, so after each updateData the ad is
     * the last row.
     */
    private fun insertSingleAdAtBottom(items: List<RecyclerViewItem>): MutableList<RecyclerViewItem> {
        val itemsWithAd = mutableListOf<RecyclerViewItem>()
        itemsWithAd.addAll(items)
        itemsWithAd.add(RecyclerViewItem.AdItem)
        return itemsWithAd
    }

    /**
     * Orders by status rank, then by kick-off time. The ranks are: any status not listed
     * (including "ET", "BT", "PEN" and "CANC") 0, live 1, not started within 30 minutes of now 2,
     * later 3, postponed or suspended 4, finished 5. Headers and ads rank after every match.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun sortMatchItems(matches: List<RecyclerViewItem>, liveMatches: List<RecyclerViewItem>): List<RecyclerViewItem> {
        val currentTime = ZonedDateTime.now(ZoneId.of(timeZoneService.getCurrentTimeZone()))

        // Create separate comparators for each type of comparison
        val typeComparator = compareBy<RecyclerViewItem> { item ->
            when (item) {
                is RecyclerViewItem.MatchItem -> {
                    val status = item.matchData.fixture.status.short

                    when (status) {
                        "1H", "2H", "HT" -> 1 // Live matches
                        "NS" -> {
                            val matchTime = ZonedDateTime.parse(item.matchData.fixture.date)
                                .withZoneSameInstant(ZoneId.of(timeZoneService.getCurrentTimeZone()))
                            // A kick-off that has already passed also lies before the cutoff, so a
                            // not-started match past its start time ranks 2.
                            if (matchTime.isBefore(currentTime.plusMinutes(30))) 2 else 3 // Starting soon or scheduled
                        }
                        "PST", "TBD", "SUSP" -> 4 // Suspended/postponed
                        "P", "FT", "AET" -> 5 // Finished matches
                        else -> 0 // Unknown status
                    }
                }
                is RecyclerViewItem.LeagueHeader -> 6
                is RecyclerViewItem.LiveMatchesHeader -> 7
                is RecyclerViewItem.AdItem -> 8
            }
        }

        // Parses with ZonedDateTime.parse's default ISO format and has no catch, so a malformed
        // date throws out of the sort. Non-match rows get null, which compareBy orders before any
        // time.
        val timeComparator = compareBy<RecyclerViewItem> { item ->
            when (item) {
                is RecyclerViewItem.MatchItem -> ZonedDateTime.parse(item.matchData.fixture.date)
                    .withZoneSameInstant(ZoneId.of(timeZoneService.getCurrentTimeZone()))
                else -> null
            }
        }

        // Combine comparators - first by type, then by time within same type
        val finalComparator = Comparator<RecyclerViewItem> { a, b ->
            val typeComparison = typeComparator.compare(a, b)
            if (typeComparison != 0) {
                typeComparison
            } else {
                timeComparator.compare(a, b)
            }
        }

        // sortedWith is stable, so rows with equal rank and kick-off time keep their input order.
        return matches
            .sortedWith(finalComparator)
            .map { item ->
                if (item is RecyclerViewItem.MatchItem && liveMatches.contains(item)) {
                    item
                } else {
                    item
                }
            }
    }

    // ViewHolder creation methods
    override fun getItemCount(): Int = items.size

    /**
     * Indexes items directly; RecyclerView's positions match it because updateData dispatches the
     * diff right after replacing the contents.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RecyclerViewItem.LeagueHeader -> TYPE_LEAGUE_HEADER
        is RecyclerViewItem.MatchItem -> TYPE_MATCH_ITEM
        is RecyclerViewItem.LiveMatchesHeader -> TYPE_LIVE_MATCHES_HEADER
        is RecyclerViewItem.AdItem -> TYPE_AD_ITEM
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same type code. Ad
        // rows start a new load on every bind.
        when (val item = items[position]) {
            is RecyclerViewItem.LeagueHeader -> (holder as LeagueHeaderViewHolder).bind(item)
            is RecyclerViewItem.MatchItem -> (holder as MatchViewHolder).bind(item)
            is RecyclerViewItem.LiveMatchesHeader -> (holder as LiveMatchesHeaderViewHolder).bind(item)
            is RecyclerViewItem.AdItem -> (holder as AdViewHolder).loadAd()
        }
    }

    /**
     * Match holders receive the adapter's context rather than parent.context, so
     * showInterstitialAd looks for the Activity in the context the adapter was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LEAGUE_HEADER -> {
                val binding = CardviewLeagueHeaderDesignBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeagueHeaderViewHolder(binding)
            }
            TYPE_MATCH_ITEM -> {
                val binding = MatchLayoutDesignBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MatchViewHolder(binding, context)
            }
            TYPE_LIVE_MATCHES_HEADER -> {
                val binding = LiveMatchesHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LiveMatchesHeaderViewHolder(binding)
            }
            TYPE_AD_ITEM -> createAdViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Stops the minute counter before the holder is reused, so no runnable keeps writing to a row
     * that is being bound to another match.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MatchViewHolder) {
            holder.stopElapsedTime()
        }
    }

    /**
     * Rebuilds the whole list: an optional live section (a header plus the 1H, 2H and HT matches,
     * sorted), then the league groups built from the remaining rows, then one ad. Headers are not
     * filtered out of nonLiveItems, so a league whose matches are all live still gets its header.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateData(newItems: List<RecyclerViewItem>) {
        Log.d(TAG, "Updating data with ${newItems.size} new items.")

        // Separate live matches
        val liveMatches = newItems.filter {
            it is RecyclerViewItem.MatchItem &&
                    it.matchData.fixture.status.short in listOf("1H", "2H", "HT")
        }

        // Process non-live items
        val nonLiveItems = newItems.filterNot {
            it is RecyclerViewItem.MatchItem &&
                    it.matchData.fixture.status.short in listOf("1H", "2H", "HT")
        }

        // Build final list
        val finalList = mutableListOf<RecyclerViewItem>().apply {
            // Add live matches section at the top if there are live matches
            if (liveMatches.isNotEmpty()) {
                add(RecyclerViewItem.LiveMatchesHeader(context.getString(R.string.live_matches)))
                addAll(sortMatchItems(liveMatches, liveMatches))
            }

            // Add sorted league groups
            addAll(groupAndSortByLeaguePriority(nonLiveItems, liveMatches))
        }

        // Add single banner ad at the bottom
        val itemsWithAd = insertSingleAdAtBottom(finalList)

        // Calculate diff and update RecyclerView
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(items, itemsWithAd))
        // calculateDiff has already run synchronously against the old contents of items, so the
        // list is replaced only after the diff exists. dispatchUpdatesTo then tells RecyclerView
        // about the change.
        items.clear()
        items.addAll(itemsWithAd)
        diff.dispatchUpdatesTo(this)
    }
}
