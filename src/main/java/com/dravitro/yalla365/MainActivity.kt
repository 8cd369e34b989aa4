/*
 * Hosts the bottom-navigation main screen and decides whether to show it at all. Locale and layout
 * direction come from the "language" preference, first in attachBaseContext and again in
 * handleConfiguration before super.onCreate. onCreate sends users who are neither signed in nor
 * skipped to login, and first-timers to team selection, finishing before any layout is inflated.
 * Otherwise setupUI wires notifications, navigation, font scale and a launch-counted rating
 * prompt. isConfigurationChanging is shared by the configuration and theme callbacks.
 */
package com.dravitro.yalla365

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dravitro.yalla365.adapter.NotificationManager
import com.dravitro.yalla365.databinding.ActivityMainBinding
import com.dravitro.yalla365.di.MyApplication
import com.dravitro.yalla365.notify.MyNotificationService
import com.dravitro.yalla365.singing.LoginViewModel
import com.dravitro.yalla365.singing.PreferencesHelper
import com.dravitro.yalla365.util.TextSizeManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MyApplication.ThemeChangeListener {

    /**
     * Both rating thresholds must hold. For example, the fifth launch qualifies only if it comes
     * at least three whole days after the first; all keys live in the AppRatePrefs file.
     */
    private val DAYS_UNTIL_PROMPT = 3
    private val LAUNCHES_UNTIL_PROMPT = 5
    private val PREFS_NAME = "AppRatePrefs"
    private val PREF_LAUNCH_COUNT = "launch_count"
    private val PREF_FIRST_LAUNCH = "first_launch_time"
    private val PREF_DONT_SHOW_AGAIN = "dont_show_again"

    private lateinit var navController: NavController
    /**
     * True only while handleConfiguration is running; onConfigurationChanged and onThemeChanged
     * skip their work while it is set.
     */
    private var isConfigurationChanging = false
    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it, which is
     * why onDestroy tests _binding directly.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var myNotificationService: MyNotificationService


    override fun onCreate(savedInstanceState: Bundle?) {
        handleConfiguration()
        super.onCreate(savedInstanceState)

        // Early check for authentication
        if (!viewModel.isUserSignedIn() && !PreferencesHelper.hasSkippedLogin(this)) {
            // The user is neither signed in nor has skipped login, so control goes to
            // redirectToLogin and returns before inflating, leaving _binding null.
            redirectToLogin()
            return
        }
        // Check if user is new
        val prefs = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // A missing key reads as true, so a fresh install that passes the login check goes to
        // TeamSelectionActivity.
        val isFirstTime = prefs.getBoolean("isFirstTime", true)

        if (isFirstTime) {
            // Redirect to the team selection screen
            startActivity(Intent(this, TeamSelectionActivity::class.java))
            finish()
            return
        }


        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    /**
     * Sets the font scale, and so every sp text size, from TextSizeManager; textSizeManager is
     * lateinit, so this must run after setupUI assigns it.
     */
    private fun applyTextSize() {
        val textSize = textSizeManager.textSize
        val configuration: Configuration = resources.configuration
        configuration.fontScale = textSize
        val metrics = resources.displayMetrics
        resources.updateConfiguration(configuration, metrics)
    }


    private fun handleConfiguration() {
        if (isConfigurationChanging) return

        isConfigurationChanging = true

        try {
            // The flag defaults to true, so Arabic with right-to-left layout applies until the
            // preference is stored as false, which selects English.
            val isArabic = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("language", true)
            val locale = if (isArabic) Locale("ar") else Locale.ENGLISH

            Locale.setDefault(locale)

            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            // Apply configuration to resources
            baseContext.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, resources.displayMetrics)

            // Force layout direction update
            window.decorView.apply {
                layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        } finally {
            // Resetting in finally means an exception cannot leave the guard set, which would
            // otherwise block later locale updates and theme recreation.
            isConfigurationChanging = false
        }
    }



    interface RefreshableFixtures {
        fun refreshFixtures()
    }

    private val viewModel: LoginViewModel by viewModels()

    private fun setupUI() {
        NotificationManager.requestNotificationPermission(this)
        myNotificationService.initializeNotifications()
        setupNavigation()

        // Initialize text size and apply it
        textSizeManager = TextSizeManager(this)
        // textSizeManager is assigned on the line above; calling applyTextSize before that would
        // throw UninitializedPropertyAccessException.
        applyTextSize()

        window.setWindowAnimations(0)
        showRateAppDialog()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isConfigurationChanging) {
            handleConfiguration()
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Replaces the override with the base context's configuration but keeps the override's
        // uiMode, so the requested night mode survives while locale and font settings come from
        // the base.
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    private lateinit var textSizeManager: TextSizeManager



    private fun redirectToLogin() {
        // If login was skipped, only finish() runs, so the activity closes without opening
        // LoginActivity.
        if (!PreferencesHelper.hasSkippedLogin(this)) {
            val intent = Intent(this, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
        finish()
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_frag) as NavHostFragment
        navController = navHostFragment.navController

        // Setup BottomNavigationView
        binding.bottomNav.setupWithNavController(navController)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, reading preferences through newBase and wrapping it in a context
        // built with the same Arabic-by-default locale rule as handleConfiguration.
        val prefs = newBase.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        val locale = if (prefs.getBoolean("language", true)) Locale("ar") else Locale.ENGLISH
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onDestroy() {
        super.onDestroy()

        // _binding is null when onCreate returned early for login or team selection, and in that
        // case the navigation cleanup is skipped.
        if (_binding != null) {
            // Clean up bindings to prevent memory leaks
            binding.bottomNav.apply {
                setOnItemSelectedListener(null)
                menu.clear()
                removeAllViews()
                clearAnimation()
            }
        }
        _binding = null

    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onThemeChanged() {
        // Only recreate if we're not in the middle of configuration changes
        if (!isConfigurationChanging) {
            // Posting defers recreate() until the current message has finished, instead of
            // rebuilding the activity inside the caller's stack.
            window.decorView.post {
                recreate()
            }
        }
    }

    fun refreshFixtures() {
        // Takes the nav host's first child fragment; if there is none, or it is not a
        // RefreshableFixtures, nothing happens.
        val fragmentManager = (supportFragmentManager.findFragmentById(R.id.nav_host_frag) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.firstOrNull()
        (fragmentManager as? RefreshableFixtures)?.refreshFixtures()
    }

    fun subscribeToTeam(teamId: Int) {
        myNotificationService.subscribeToTeam(teamId)
    }

    fun unsubscribeFromTeam(teamId: Int) {
        myNotificationService.unsubscribeFromTeam(teamId)
    }

    fun updateFavoriteTeamNotifications() {
        myNotificationService.subscribeToFavoriteTeams()
    }

    private fun showRateAppDialog() {
        val prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        var launchCount = prefs.getLong(PREF_LAUNCH_COUNT, 0) + 1
        editor.putLong(PREF_LAUNCH_COUNT, launchCount)

        var firstLaunch = prefs.getLong(PREF_FIRST_LAUNCH, 0)
        if (firstLaunch == 0L) {
            firstLaunch = System.currentTimeMillis()
            editor.putLong(PREF_FIRST_LAUNCH, firstLaunch)
        }

        // Once the user has opted out, this returns before editor.apply(), so the incremented
        // count and first-launch time are not saved.
        if (prefs.getBoolean(PREF_DONT_SHOW_AGAIN, false)) return

        val dayInMillis = 1000 * 60 * 60 * 24L
        // Integer division floors the result, so 2.9 days counts as 2 and does not yet meet the
        // three-day threshold.
        val daysSinceFirstLaunch = (System.currentTimeMillis() - firstLaunch) / dayInMillis

        if (launchCount >= LAUNCHES_UNTIL_PROMPT && daysSinceFirstLaunch >= DAYS_UNTIL_PROMPT) {
            showRatingDialog()
        }

        // The dialog does not block, so this apply runs before any button press; the button
        // handlers write later and their values take over.
        editor.apply()
    }

    private fun showRatingDialog() {
        // Rate Now and No, Thanks set the opt-out flag. Remind Me Later zeroes the count and
        // restarts the clock, so five more launches and three more days are needed.
        AlertDialog.Builder(this)
            .setTitle("Rate Our App")
            .setMessage("If you enjoy using our app, please take a moment to rate it. Your feedback helps us improve!")
            .setPositiveButton("Rate Now") { _, _ ->
                getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(PREF_DONT_SHOW_AGAIN, true)
                    .apply()
                openPlayStoreForRating()
            }
            .setNeutralButton("Remind Me Later") { dialog, _ ->
                getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putLong(PREF_LAUNCH_COUNT, 0)
                    .putLong(PREF_FIRST_LAUNCH, System.currentTimeMillis())
                    .apply()
                dialog.dismiss()
            }
            .setNegativeButton("No, Thanks") { _, _ ->
                getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(PREF_DONT_SHOW_AGAIN, true)
                    .apply()
            }
            .create()
            .show()
    }
    fun logout() {
        PreferencesHelper.clearLoginState(this)
        viewModel.signOut()
        redirectToLogin()
    }
    private fun openPlayStoreForRating() {
        val appPackageName = packageName
        // Tries the market: scheme first and falls back to the store's web page when no installed
        // app handles it.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }}
