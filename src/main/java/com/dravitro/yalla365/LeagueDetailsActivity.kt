/*
 * Shows one match: a header with both teams, their logos, the score or a kick-off countdown,
 * favourite stars and two goal-scorer lists, plus six tabs of match detail. onCreate reads the
 * match and ids from the intent, fills the header, and wires the team clicks and stars. It then
 * builds both goal adapters with an observer on mainViewModel.matchEventResponse and launches the
 * loading sequence: loading state, LoadFragmentDataAction with a wait on its job, then
 * FinishFragmentsLoadAction, or ShowLoadErrorAction on failure. attachBaseContext sets the Arabic
 * or English locale before any of this runs.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.dravitro.yalla365.adapter.PagerAdapter
import com.dravitro.yalla365.adapter.TranslationCacheService
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.adapter.lineupEvent.LeagueDetailsAdapter
import com.dravitro.yalla365.adapter.lineupEvent.LeagueDetailsAdapterAway
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.ActivityLeagueDetailsBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.leaguedetailsfragment.MatchDetails
import com.dravitro.yalla365.leaguedetailsfragment.MatchEvent
import com.dravitro.yalla365.leaguedetailsfragment.MatchHeadToHead
import com.dravitro.yalla365.leaguedetailsfragment.MatchLineup
import com.dravitro.yalla365.leaguedetailsfragment.MatchStanding
import com.dravitro.yalla365.leaguedetailsfragment.MatchStatic
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Match centre. The loading steps, the countdown and the view-model producers live in the piece
 * files of this package (Load*Action, Show*Action, ProcessEventsAction, FinishFragmentsLoadAction,
 * ElapsedTimeRunnable, LeagueDetails*Producer, LeagueDetailsObserver); this class holds the state
 * they use and joins them. The tabs read the ids from this activity's intent.
 */
@AndroidEntryPoint
class LeagueDetailsActivity : Hilt_LeagueDetailsActivity() {
    /**
     * Inflated first in onCreate; every setup step below reads it, so none of them may run before
     * that line.
     */
    internal lateinit var binding: ActivityLeagueDetailsBinding
    /**
     * Bound to the main looper, so runnables posted here, such as the kick-off countdown, run on
     * the UI thread and may touch views.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Starts false and this class never changes it; it is internal, so other code in the module
     * can read and set it.
     */
    internal var isFragmentsLoaded = false

    // The same lazy that `by viewModels()` builds, made from this package's producers.
    internal val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        LeagueDetailsStoreProducer(this),
        LeagueDetailsFactoryProducer(this),
        LeagueDetailsExtrasProducer(null, this)
    )

    /**
     * Both goal adapters are created in setupGoalScorers before the event observer is registered,
     * so the observer never sees them uninitialised.
     */
    internal lateinit var leagueDetailsAdapter: LeagueDetailsAdapter
    internal lateinit var leagueDetailsAdapterAway: LeagueDetailsAdapterAway
    /**
     * Created in onCreate before setupHeader, which translates the team, league and status names
     * through it.
     */
    private lateinit var translateAdapter: TranslateAdapter

    /**
     * Every id defaults to -1 when its extra is missing, and matchData stays null without the
     * match extra; openTeamDetails and setupFavoriteButton treat -1 as no team.
     */
    private var matchData: Response? = null
    private var fixtureId = -1
    private var leagueId = -1
    private var seasonId = -1
    private var homeTeamId = -1
    private var awayTeamId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeagueDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar comes from the inflated layout, so this needs binding; the empty title
        // leaves only the up arrow.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        translateAdapter = TranslateAdapter(this)
        // The ids must be read before the setup calls below, all of which pass or test them.
        readExtras()
        // Without a match extra the header keeps the layout's own contents and no countdown
        // starts.
        matchData?.let { setupHeader(it) }
        setupTeamClicks()
        setupFavoriteButton(binding.homeTeamFavButton, homeTeamId)
        setupFavoriteButton(binding.awayTeamFavButton, awayTeamId)
        // The adapters and the event observer are in place before loadFragmentData launches its
        // coroutine.
        setupGoalScorers()
        loadFragmentData()
    }

    private fun readExtras() {
        matchData = intent.getParcelableExtra(TeamDetailsActivity.EXTRA_MATCH_DATA)
        fixtureId = intent.getIntExtra("fixtureId", -1)
        leagueId = intent.getIntExtra(TeamDetailsActivity.EXTRA_LEAGUE_ID, -1)
        seasonId = intent.getIntExtra(TeamDetailsActivity.EXTRA_SEASON_ID, -1)
        homeTeamId = intent.getIntExtra(TeamDetailsActivity.EXTRA_HOME_TEAM_ID, -1)
        awayTeamId = intent.getIntExtra(TeamDetailsActivity.EXTRA_AWAY_TEAM_ID, -1)
    }

    private fun setupHeader(match: Response) {
        binding.homeTeamName.text = translateAdapter.translate(match.teams.home.name)
        // A null away name skips translation and sets null text, which a TextView shows as empty.
        binding.awayTeamName.text = match.teams.away.name?.let { translateAdapter.translate(it) }
        // Coil shows the trophy drawable while the logo loads and again if the load fails.
        binding.homeTeamLogo.load(match.teams.home.logo) { placeholder(R.drawable.trophy); error(R.drawable.trophy) }
        binding.awayTeamLogo.load(match.teams.away.logo) { placeholder(R.drawable.trophy); error(R.drawable.trophy) }
        binding.cupName.text = translateAdapter.translate(match.league.name)
        binding.matchStatus.text = translateAdapter.translate(match.fixture.status.long)
        // timestamp is in epoch seconds and is shown as a day in the device's zone; for example, 0
        // becomes 01-01-1970 in a UTC zone.
        binding.matchDate.text = Instant.ofEpochSecond(match.fixture.timestamp.toLong())
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH))

        if (match.fixture.status.short == "NS") {
            // Not started: no score yet, and the countdown runs until kick-off.
            binding.matchScoreContainer.visibility = View.GONE
            binding.vsText.visibility = View.VISIBLE
            binding.vsText.text = "VS"
            // A null or unparsable date makes runCatching yield null, so no countdown is posted;
            // the parse needs ISO-8601 text with an offset or zone.
            runCatching { ZonedDateTime.parse(match.fixture.date) }.getOrNull()?.let { kickOff ->
                handler.post(ElapsedTimeRunnable(kickOff, this))
            }
        } else {
            binding.vsText.visibility = View.GONE
            // goals are untyped, so any Number is cut to an Int (2.0 shows as 2), and null or any
            // other type shows as -.
            binding.homeTeamScore.text = (match.goals.home as? Number)?.toInt()?.toString() ?: "-"
            binding.awayTeamScore.text = (match.goals.away as? Number)?.toInt()?.toString() ?: "-"
            // elapsed may arrive as a Double from Gson, so numbers are shown as whole minutes.
            binding.elapsedTime.text = when (val elapsed = match.fixture.status.elapsed) {
                is Number -> "${elapsed.toInt()}'"
                // A missing elapsed value leaves the minute field blank; a non-numeric value is
                // shown as it is, with an apostrophe added.
                null -> ""
                else -> "$elapsed'"
            }
        }
    }

    /**
     * The logos and names open the team page: the home side with homeTeamId only, the away side
     * with awayTeamId only, since TeamDetailsActivity shows the home team whenever homeTeamId is
     * set.
     */
    private fun setupTeamClicks() {
        val openHome = View.OnClickListener { openTeamDetails(TeamDetailsActivity.EXTRA_HOME_TEAM_ID, homeTeamId) }
        val openAway = View.OnClickListener { openTeamDetails(TeamDetailsActivity.EXTRA_AWAY_TEAM_ID, awayTeamId) }
        binding.homeTeamLogo.setOnClickListener(openHome)
        binding.homeTeamName.setOnClickListener(openHome)
        binding.awayTeamLogo.setOnClickListener(openAway)
        binding.awayTeamName.setOnClickListener(openAway)
    }

    private fun openTeamDetails(teamKey: String, teamId: Int) {
        // A missing id (-1) makes the click do nothing. Otherwise the team page gets this match,
        // league and season, plus exactly one team key, so it opens on that side.
        if (teamId == -1) return
        startActivity(Intent(this, TeamDetailsActivity::class.java).apply {
            putExtra(TeamDetailsActivity.EXTRA_MATCH_DATA, matchData)
            putExtra(TeamDetailsActivity.EXTRA_LEAGUE_ID, leagueId)
            putExtra(TeamDetailsActivity.EXTRA_SEASON_ID, seasonId)
            putExtra(teamKey, teamId)
        })
    }

    /**
     * Same store as TeamDetailsActivity's star: FavoriteTeams, one Boolean per team id.
     */
    private fun setupFavoriteButton(button: ImageButton, teamId: Int) {
        // Without a team id there is no preference key to toggle, so the star is hidden.
        if (teamId == -1) {
            button.visibility = View.GONE
            return
        }
        val prefs = getSharedPreferences("FavoriteTeams", Context.MODE_PRIVATE)
        // The key is the plain id text, so team 33 is stored under "33"; teams never starred read
        // as false.
        val key = teamId.toString()
        // Reads the stored value on every paint, so the icon follows the preference rather than a
        // local flag.
        val paint = {
            button.setImageResource(if (prefs.getBoolean(key, false)) R.drawable.goldstar else R.drawable.starw)
        }
        paint()
        button.setOnClickListener {
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // paint() just after already sees the flipped value.
            prefs.edit().putBoolean(key, !prefs.getBoolean(key, false)).apply()
            paint()
        }
    }

    private fun setupGoalScorers() {
        // One translation service, backed by a cache on the application context, is shared by both
        // goal lists.
        val translationService = TranslationService(TranslationCacheService(applicationContext))
        leagueDetailsAdapter = LeagueDetailsAdapter(homeTeamId, this, translationService)
        // The away adapter keeps the rows whose team id equals the id it is given.
        leagueDetailsAdapterAway = LeagueDetailsAdapterAway(awayTeamId, this, translationService)
        binding.homeTeamGoalsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@LeagueDetailsActivity)
            adapter = leagueDetailsAdapter
        }
        binding.awayTeamGoalsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@LeagueDetailsActivity)
            adapter = leagueDetailsAdapterAway
        }

        // On Success the events are processed on Dispatchers.Default, off the main thread, and a
        // null body counts as an empty list. Failure hides both goal spinners and runs the error
        // action on the main dispatcher. Loading changes nothing.
        mainViewModel.matchEventResponse.observe(this, LeagueDetailsObserver { result ->
            when (result) {
                is NetworkResult.Success -> lifecycleScope.launch(Dispatchers.Default) {
                    ProcessEventsAction(result.data?.response.orEmpty(), this@LeagueDetailsActivity).run()
                }
                is NetworkResult.Failure -> {
                    hideLoadingIndicators()
                    lifecycleScope.launch { ShowLoadErrorAction(this@LeagueDetailsActivity).run() }
                }
                is NetworkResult.Loading -> Unit
            }
        })
    }

    private fun loadFragmentData() {
        // The steps run in order on the main dispatcher: join() suspends until the job that
        // LoadFragmentDataAction starts in this scope ends, and only then does
        // FinishFragmentsLoadAction run.
        lifecycleScope.launch {
            try {
                ShowLoadingStateAction(this@LeagueDetailsActivity).run()
                LoadFragmentDataAction(this@LeagueDetailsActivity, fixtureId, homeTeamId, awayTeamId)
                    .run(this)
                    .join()
                FinishFragmentsLoadAction(this@LeagueDetailsActivity).run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception raised in these steps shows the error state instead of the
                // finish step.
                ShowLoadErrorAction(this@LeagueDetailsActivity).run()
            }
        }
    }

    internal fun setupViewPager() {
        // titles[position] names the tab at the same index, so both lists must keep their six
        // entries in matching order.
        val fragments = listOf(
            MatchDetails(),
            MatchEvent(),
            MatchLineup(),
            MatchStatic.newInstance(fixtureId, homeTeamId, awayTeamId),
            MatchHeadToHead(),
            MatchStanding()
        )
        val titles = listOf(
            getString(R.string.details),
            getString(R.string.Events),
            getString(R.string.lineup),
            getString(R.string.Statics),
            getString(R.string.H2H),
            getString(R.string.Standing)
        )
        // The tabs read their ids from this activity's intent; the same extras go in as arguments.
        binding.viewPager.adapter = PagerAdapter(intent.extras ?: Bundle(), fragments, this)
        // attach() creates one tab per adapter page and names it from titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change launches a new coroutine in lifecycleScope on the main
                // dispatcher, so the update may touch views and ends with the activity.
                lifecycleScope.launch { updateUiForSelectedPageBlock() }
            }
        })
    }

    /**
     * Milliseconds to the next whole second, so the countdown ticks on the second.
     */
    internal fun calculateNextUpdateTime(): Long = 1000L - System.currentTimeMillis() % 1000L

    /**
     * Shows the tab spinner and both goal spinners; hideLoadingState clears only the first and
     * hideLoadingIndicators only the goal ones, so each can end on its own result.
     */
    internal fun showLoadingState() {
        binding.fragmentLoadingProgress.visibility = View.VISIBLE
        binding.homeTeamGoalsLoading.visibility = View.VISIBLE
        binding.awayTeamGoalsLoading.visibility = View.VISIBLE
    }

    internal fun hideLoadingState() {
        binding.fragmentLoadingProgress.visibility = View.GONE
    }

    internal fun hideLoadingIndicators() {
        binding.homeTeamGoalsLoading.visibility = View.GONE
        binding.awayTeamGoalsLoading.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Runs before onCreate, so the preference is read through newBase; the reconfigured context
     * becomes this activity's base, so getString and the layout follow the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        // Same language rule as the other screens: "language" true (the default) means Arabic.
        val isArabic = newBase.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getBoolean("language", true)
        val locale = if (isArabic) Locale("ar") else Locale.ENGLISH
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        // Arabic gives a right-to-left layout direction; English gives left-to-right.
        config.setLayoutDirection(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onDestroy() {
        // Stops the ElapsedTimeRunnable, which re-posts itself on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
