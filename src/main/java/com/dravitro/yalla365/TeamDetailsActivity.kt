/*
 * Shows one team's details from a match passed in the launching intent: it picks the home or the
 * away team, fills the header with that team's name, country and logo, and sets up five tabbed
 * fragments. The team ID comes from the home-team extra if it is set, otherwise from the away-team
 * extra; the same rule picks the header data and the favorite button. The language flag in
 * "app_preferences" sets the locale and layout direction before the views are inflated. Favorites
 * are Boolean entries in a separate preferences file, keyed by team ID.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravitro.yalla365.adapter.PagerAdapter
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.ActivityTeamDetailsBinding
import com.dravitro.yalla365.teamDetailsFragment.TeamListFrag
import com.dravitro.yalla365.teamDetailsFragment.TeamMatchesFrag
import com.dravitro.yalla365.teamDetailsFragment.TeamOverviewFrag
import com.dravitro.yalla365.teamDetailsFragment.TeamStandingFrag
import com.dravitro.yalla365.teamDetailsFragment.TeamTransfersFrag
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

private const val TAG = "TeamDetailsActivity"

@AndroidEntryPoint
class TeamDetailsActivity : Hilt_TeamDetailsActivity() {
    /**
     * Set in initializeUI. Every other helper that touches views runs after it.
     */
    private lateinit var binding: ActivityTeamDetailsBinding
    /**
     * Opened by setupSharedPreferences. That must run before setupFavoriteButton, which reads from
     * it.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Re-entry guard so handleConfiguration and onConfigurationChanged do not start a second
     * locale update while one is running.
     */
    private var isConfigurationChanging = false

    companion object {
        /**
         * Holds only favorite flags, one Boolean per team ID string. The language flag lives in
         * the separate "app_preferences" file.
         */
        private const val PREFS_NAME = "FavoriteTeams"
        /**
         * Marks an intent extra that was not supplied. Because it is -1, a real team, league or
         * season ID is expected never to be -1.
         */
        const val DEFAULT_ID = -1

        // Intent extras
        const val EXTRA_MATCH_DATA = "matchData"
        const val EXTRA_LEAGUE_ID = "leagueId"
        const val EXTRA_SEASON_ID = "seasonId"
        const val EXTRA_HOME_TEAM_ID = "homeTeamId"
        const val EXTRA_AWAY_TEAM_ID = "awayTeamId"
        const val EXTRA_TEAM_ID = "teamId"

        /**
         * Replaces any existing arguments with a fresh Bundle filled by block, then returns the
         * same fragment so the call can sit inside listOf.
         */
        private fun <T : Fragment> applyBundle(
            fragment: T,
            block: Bundle.() -> Unit
        ): T = fragment.apply {
            arguments = Bundle().apply(block)
        }

        /**
         * Gives the tab at position i the title titles[i]. The list must have at least as many
         * entries as the pager has pages, or this throws.
         */
        private fun setTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position]
        }

        private fun onFavoriteClick(activity: TeamDetailsActivity, teamId: Int, clickView: View) {
            // Flips the stored flag, then reads it back so the star icon shows the new value.
            activity.toggleFavoriteTeam(teamId)
            activity.updateFavoriteButtonState(teamId)
        }

    }


    /**
     * apply() updates SharedPreferences' in-memory copy at once and writes to disk later, so the
     * read in updateFavoriteButtonState already sees the flipped value. A team with no entry
     * counts as not favorite, so the first tap stores true.
     */
    private fun toggleFavoriteTeam(teamId: Int) {
        with(sharedPreferences.edit()) {
            val isFavorite = sharedPreferences.getBoolean(teamId.toString(), false)
            putBoolean(teamId.toString(), !isFavorite)
            apply()
        }
    }

    private fun updateFavoriteButtonState(teamId: Int) {
        val isFavorite = sharedPreferences.getBoolean(teamId.toString(), false)
        binding.favoriteIcon.setImageResource(
            if (isFavorite) R.drawable.goldstar
            else R.drawable.starw
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the locale and layout direction are set before any view is
        // inflated.
        handleConfiguration()
        super.onCreate(savedInstanceState)

        // Order matters here. initializeUI creates binding, which every later step uses, and
        // setupSharedPreferences must come before setupFavoriteButton.
        try {
            initializeUI()
            setupSharedPreferences()
            setupToolbar()
            loadTeamData()
            setupViewPager()
            setupFavoriteButton()
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing activity", e)
            showError(getString(R.string.error_no_data_available))
        }
    }

    /**
     * When neither team extra is set, the star stays at its layout default visibility and gets no
     * click listener.
     */
    private fun setupFavoriteButton() {
        val teamId = getCurrentTeamId()
        if (teamId != DEFAULT_ID) {
            binding.favoriteIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    TeamDetailsActivity.onFavoriteClick(this@TeamDetailsActivity, teamId, it)
                }
            }
            updateFavoriteButtonState(teamId)
        }
    }

    private fun getCurrentTeamId(): Int {
        // The home ID wins when both are set. For example, home 33 and away 40 gives 33, while
        // home -1 and away 40 gives 40.
        return when {
            intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID) != DEFAULT_ID ->
                intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID)

            intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID) != DEFAULT_ID ->
                intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID)

            else -> DEFAULT_ID
        }
    }

    private fun setupSharedPreferences() {
        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    override fun attachBaseContext(newBase: Context) {
        // A missing entry defaults to true, so the screen starts in Arabic until the flag is
        // stored as false.
        val isArabic = newBase.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getBoolean("language", true)

        val locale = if (isArabic) Locale("ar") else Locale.ENGLISH
        val configuration = Configuration(newBase.resources.configuration).apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }

        // Wraps the base context so resources resolve with the chosen locale and layout direction
        // from the very start.
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }


    private fun handleConfiguration() {
        if (isConfigurationChanging) return

        try {
            isConfigurationChanging = true
            val isArabic = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("language", true)

            val locale = if (isArabic) Locale("ar") else Locale.ENGLISH
            // Also changes the process-wide default Locale, which affects locale-dependent
            // formatting elsewhere in the app.
            Locale.setDefault(locale)

            val config = Configuration(resources.configuration).apply {
                setLocale(locale)
                setLayoutDirection(locale)
            }

            baseContext.createConfigurationContext(config)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)

            // Sets RTL or LTR on the window's root view to match the chosen language.
            window.decorView.apply {
                layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        } finally {
            isConfigurationChanging = false
        }
    }

    /**
     * Copies the locale-adjusted base configuration into the override but keeps the incoming
     * uiMode, so the day/night setting is not lost.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored language after a configuration change, such as a rotation, in case
        // the change reset the locale.
        if (!isConfigurationChanging) {
            handleConfiguration()
        }
    }

    private fun initializeUI() {
        // Edge-to-edge is enabled before inflating and setting the content view.
        enableEdgeToEdge()
        binding = ActivityTeamDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainColor)
        setStatusBarIconsToWhite()
    }

    private fun loadTeamData() {
        // Uses the same home-over-away rule as getCurrentTeamId, so the header always describes
        // the team the star refers to. The country comes from the match's league, not from the
        // team.
        val matchData = intent.getParcelableExtra<Response>(EXTRA_MATCH_DATA)
        val homeTeamId = intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID)
        val awayTeamId = intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID)

        when {
            homeTeamId != DEFAULT_ID -> displayTeamInfo(
                matchData?.teams?.home?.name,
                matchData?.league?.country,
                matchData?.teams?.home?.logo
            )

            awayTeamId != DEFAULT_ID -> displayTeamInfo(
                matchData?.teams?.away?.name,
                matchData?.league?.country,
                matchData?.teams?.away?.logo
            )

            else -> showError(getString(R.string.error_no_data_available))
        }
    }

    /**
     * A null name keeps the layout's default text. A null country is still assigned, which clears
     * the field. A null logo URL leaves the image untouched; otherwise Coil loads it with a
     * crossfade and shows the trophy drawable until it arrives.
     */
    private fun displayTeamInfo(teamName: String?, country: String?, logoUrl: String?) {
        binding.apply {
            teamName?.let { this.teamName.text = it }
            teamCountry.text = country
            logoUrl?.let { url ->
                teamImg.load(url) {
                    crossfade(true)
                    placeholder(R.drawable.trophy)
                }
            }
        }
    }

    private fun setupViewPager() {
        // These titles must stay in the same order as the fragments from createFragmentList,
        // because TabLayoutMediator matches them by position.
        val tabTitles = listOf(
            getString(R.string.details),
            getString(R.string.matches),
            getString(R.string.team),
            getString(R.string.Standing),
            getString(R.string.transfers)
        )

        val fragments = createFragmentList()
        val pagerAdapter = PagerAdapter(Bundle(), fragments, this)

        binding.viewPager.apply {
            adapter = pagerAdapter
        }

        // attach() creates one tab per adapter page and labels each through setTabTitle.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> setTabTitle(tabTitles, tab, position) }.attach()
    }

    /**
     * Each fragment receives only the extras it reads, and any missing ID is passed on as -1.
     * TeamTransfersFrag gets no arguments.
     */
    private fun createFragmentList() = listOf<Fragment>(
        applyBundle(TeamOverviewFrag()) {
            putInt(EXTRA_LEAGUE_ID, intent.getIntExtra(EXTRA_LEAGUE_ID, DEFAULT_ID))
            putInt(EXTRA_SEASON_ID, intent.getIntExtra(EXTRA_SEASON_ID, DEFAULT_ID))
            putInt(EXTRA_HOME_TEAM_ID, intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID))
            putInt(EXTRA_AWAY_TEAM_ID, intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID))
        },
        applyBundle(TeamMatchesFrag()) {
            putParcelable(EXTRA_MATCH_DATA, intent.getParcelableExtra<Response>(EXTRA_MATCH_DATA))
        },
        applyBundle(TeamListFrag()) {
            putInt(EXTRA_HOME_TEAM_ID, intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID))
            putInt(EXTRA_AWAY_TEAM_ID, intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID))
        },
        applyBundle(TeamStandingFrag()) {
            putInt(EXTRA_LEAGUE_ID, intent.getIntExtra(EXTRA_LEAGUE_ID, DEFAULT_ID))
            putInt(EXTRA_SEASON_ID, intent.getIntExtra(EXTRA_SEASON_ID, DEFAULT_ID))
            putInt(EXTRA_HOME_TEAM_ID, intent.getIntExtra(EXTRA_HOME_TEAM_ID, DEFAULT_ID))
            putInt(EXTRA_AWAY_TEAM_ID, intent.getIntExtra(EXTRA_AWAY_TEAM_ID, DEFAULT_ID))
        },
        TeamTransfersFrag()
    )

    /**
     * The up arrow shown here reports android.R.id.home, which onOptionsItemSelected handles by
     * finishing the activity.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            setTitleTextColor(ContextCompat.getColor(this@TeamDetailsActivity, R.color.white))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setStatusBarIconsToWhite() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // false means light status-bar icons, which suit the dark mainColor bar set in
        // initializeUI.
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    private fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
