/*
 * Shows a detail screen for one cup or league, built from the launching intent's extras: name,
 * logo, country, a query map, an id and a season. It fills a header and pages three fragments
 * (matches, standing, statistics) through a ViewPager2 with titled tabs. The language comes from
 * the shared-preferences boolean "language", where true or missing means Arabic. That choice is
 * applied in attachBaseContext, again at the start of onCreate, and on handled configuration
 * changes, and it also sets RTL or LTR layout direction. In onCreate the binding must be inflated
 * before the toolbar, adapter and header steps, because they all read it.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.dravitro.yalla365.adapter.PagerAdapter
import com.dravitro.yalla365.databinding.ActivityCupsDetailsBinding
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupMatches
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStanding
import com.dravitro.yalla365.ui.cupdeatilsfragment.CupStatics
import com.dravitro.yalla365.viewmodels.SharedCupViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt injection runs through the generated Hilt_CupsDetailsActivity base class, so the annotation
 * and that superclass must stay together.
 */
@AndroidEntryPoint
class CupsDetailsActivity : Hilt_CupsDetailsActivity() {
    private lateinit var binding: ActivityCupsDetailsBinding
    private lateinit var sharedViewModel: SharedCupViewModel
    private lateinit var translateAdapter: TranslateAdapter

    /**
     * Set while handleConfiguration runs, so a nested call returns at once; the finally block
     * clears it even if applying the locale throws.
     */
    private var isConfigurationChanging = false

    /**
     * Needed because setLeagueDetailsInUI and translateLeagueName carry the same API-level
     * requirement.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved locale is applied before super.onCreate, so resources loaded during creation
        // already use it.
        handleConfiguration()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Initialize binding
        binding = ActivityCupsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set status bar appearance
        setStatusBarIconsToWhite()

        // Setup toolbar
        setupToolbar()
        // Scoped to this activity, so it survives configuration changes.
        sharedViewModel = ViewModelProvider(this)[SharedCupViewModel::class.java]

        // Initialize translate adapter
        translateAdapter = TranslateAdapter(binding.root.context)

        // Extract and process extras
        val extras = extractIntentExtras()

        // Create fragment list
        val fragmentList = createFragmentList(
            extras.leagueName,
            extras.leagueQuery,
            extras.leagueId,
            extras.season
        )

        // Setup fragment titles
        val fragmentTitles = setupFragmentTitles()

        // Set league details in UI
        setLeagueDetailsInUI(
            extras.leagueName,
            extras.leagueLogo,
            extras.leagueCountry,
            extras.leagueId,
            extras.season
        )

        // Setup view pager and tab layout
        setupViewPagerAndTabLayout(fragmentList, fragmentTitles)
    }

    /**
     * Each fragment gets its own arguments Bundle: CupMatches receives the name and query map, the
     * other two the id and season. The list order must match setupFragmentTitles, because the tab
     * position indexes both lists.
     */
    private fun createFragmentList(
        leagueName: String,
        leagueQuery: HashMap<String, String>,
        leagueId: Int,
        season: Int
    ): List<Fragment> {
        return listOf(
            CupMatches().apply {
                arguments = Bundle().apply {
                    putString("leagueName", leagueName)
                    // Accepted as a Serializable because HashMap implements it.
                    putSerializable("leagueQuery", leagueQuery)
                }
            },
            CupStanding().apply {
                arguments = Bundle().apply {
                    putInt("leagueId", leagueId)
                    putInt("season", season)
                }
            },
            CupStatics().apply {
                arguments = Bundle().apply {
                    putInt("leagueId", leagueId)
                    putInt("season", season)
                }
            }
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setLeagueDetailsInUI(
        leagueName: String,
        leagueLogo: String,
        leagueCountry: String,
        leagueId: Int,
        season: Int
    ) {
        binding.leagueName.text = translateLeagueName(leagueName, leagueId)

        // Load league logo with fallback using AppResources
        binding.leagueImg.load(leagueLogo) {
            placeholder(AppResources.drawable.trophy)
            error(AppResources.drawable.trophy)
        }

        // Set country and season
        binding.teamCountry.text = leagueCountry
        // A missing season extra shows up here as "-1".
        binding.season.text = season.toString()
    }

    private fun setupViewPagerAndTabLayout(
        fragmentList: List<Fragment>,
        fragmentTitles: List<String>
    ) {
        // Create adapter directly with the passed extras
        val adapter = PagerAdapter(
            intent.extras ?: Bundle(),
            fragmentList,
            this
        )
        binding.viewPager.adapter = adapter

        // Configure TabLayout and ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = fragmentTitles[position]
        }.attach()
    }

    private fun setupFragmentTitles(): List<String> {
        return listOf(
            getString(AppResources.string.matches),
            getString(AppResources.string.Standing),
            getString(AppResources.string.player_stat)
        )
    }
    /**
     * With no extras at all, every field takes its default. A missing key gives "" or -1. A query
     * that is absent or not a HashMap becomes an empty map; because of type erasure, only the
     * HashMap type is checked, not its key and value types.
     */
    private fun extractIntentExtras(): ExtractedExtras {
        return intent.extras?.run {
            ExtractedExtras(
                leagueName = getString("leagueName", DEFAULT_STRING_VALUE),
                leagueLogo = getString("leagueLogo", DEFAULT_STRING_VALUE),
                leagueCountry = getString("leagueCountry", DEFAULT_STRING_VALUE),
                leagueQuery = getSerializable("leagueQuery") as? HashMap<String, String> ?: hashMapOf(),
                leagueId = getInt("leagueId", DEFAULT_INT_VALUE),
                season = getInt("season", DEFAULT_INT_VALUE)
            )
        }?.also { extras ->
            Log.d(TAG, "Extracted Extras: $extras")

        } ?: ExtractedExtras()
    }

    /**
     * Being a data class, its toString lists every field, which the debug log above relies on.
     */
    data class ExtractedExtras(

        val leagueName: String = DEFAULT_STRING_VALUE,
        val leagueLogo: String = DEFAULT_STRING_VALUE,
        val leagueCountry: String = DEFAULT_STRING_VALUE,
        val leagueQuery: HashMap<String, String> = hashMapOf(),
        val leagueId: Int = DEFAULT_INT_VALUE,
        val season: Int = DEFAULT_INT_VALUE

    )

    private fun handleConfiguration() {
        if (isConfigurationChanging) return
        isConfigurationChanging = true

        try {
            // Read saved language state (default to Arabic if not found)
            val isArabic = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("language", true)

            // Determine locale based on saved preference
            val locale = if (isArabic) Locale("ar") else Locale.ENGLISH

            // Changes the JVM-wide default locale, which also affects Locale-dependent formatting
            // outside these resources.
            Locale.setDefault(locale)

            // Update the Configuration
            val currentConfig = Configuration(resources.configuration)
            currentConfig.setLocale(locale)
            currentConfig.setLayoutDirection(locale)

            // Apply configuration
            baseContext.createConfigurationContext(currentConfig)
            // Rewrites this activity's own Resources in place, so later getString calls return
            // text in the chosen language.
            resources.updateConfiguration(currentConfig, resources.displayMetrics)

            // Set layout direction
            val rootView = window.decorView
            // Forces the direction on the decor view, so the whole window mirrors for Arabic.
            rootView.layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            rootView.systemUiVisibility = rootView.systemUiVisibility or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } finally {
            isConfigurationChanging = false
        }
    }

    // Override to prevent recursion
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isConfigurationChanging) {
            handleConfiguration()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun translateLeagueName(leagueName: String, leagueId: Int): String {
        // The first matching branch wins, and either an exact name or the id is enough. For
        // example, "Tunisia Ligue 1" with id 202 fails the "Ligue 1" branch, because == is an
        // exact comparison and 202 != 61, and reaches the Tunisia branch.
        return when {
            leagueName == "Ligue 1" || leagueId == 61 -> binding.root.context.getString(AppResources.string.ligue_1)
            leagueName == "Premier League" || leagueId == 39 -> binding.root.context.getString(AppResources.string.premier_league)
            leagueName == "Carabao Cup" || leagueId == 48 -> binding.root.context.getString(
                AppResources.string.carabao_cup
            )
            leagueName == "Brazilian Série A" || leagueId == 71 -> binding.root.context.getString(
                AppResources.string.brazilian_serie_a
            )

            leagueName == "Saudi Pro League" || leagueId == 307 -> binding.root.context.getString(
                AppResources.string.league_saudi_league
            )

            leagueName == "Emirate Pro League" || leagueId == 301 -> binding.root.context.getString(
                AppResources.string.league_emirate_league
            )

            leagueName == "Tunisia Ligue 1" || leagueId == 202 -> binding.root.context.getString(
                AppResources.string.league_tunisia_league
            )

            leagueName == "Algeria Ligue 1" || leagueId == 186 -> binding.root.context.getString(
                AppResources.string.league_algeria_league
            )

            leagueName == "Egyptian Premier League" || leagueId == 233 -> binding.root.context.getString(
                AppResources.string.league_egyptian_league
            )

            else -> translateAdapter.translate(leagueName)
        }
    }

    private fun setStatusBarIconsToWhite() {
        // Lets content draw behind the system bars. Setting isAppearanceLightStatusBars to false
        // below then gives light icons suited to a dark header.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Set the status bar icons to white
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Closes this screen instead of navigating to a parent activity.
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Runs before onCreate and wraps the base context in the saved locale and direction, so every
     * resource lookup starts out in the chosen language.
     */
    override fun attachBaseContext(newBase: Context) {
        val isArabic = newBase.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getBoolean("language", true)
        val locale = if (isArabic) Locale("ar") else Locale.ENGLISH

        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Resets any incoming override to the base context's configuration, which already carries the
     * locale from attachBaseContext, while keeping the incoming uiMode. The override therefore
     * cannot restore the system locale, but the night mode setting still applies.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    companion object {
        private const val TAG = "CupsDetailsActivity"

        // Defaults for missing intent extras
        private const val DEFAULT_STRING_VALUE = ""
        /**
         * Defaults for missing extras; -1 matches none of the ids in translateLeagueName.
         */
        private const val DEFAULT_INT_VALUE = -1
    }
}
