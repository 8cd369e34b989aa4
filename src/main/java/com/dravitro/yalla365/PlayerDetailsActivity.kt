/*
 * Shows one player's profile. It reads a player id and season from the launching intent and asks
 * MainViewModel for the profile. It then renders the first returned entry into a header and a
 * tabbed pager. Control runs onCreate, handleIntentData, fetchPlayerData, then
 * viewModel.getPlayerProfile, and results return through the playerProfileResponse observer, which
 * switches between loading, content and error states. Each show and hide helper leaves exactly one
 * of the loading indicator, content container and error view visible. Swipe-to-refresh and the
 * retry button both re-enter fetchPlayerData, which rechecks connectivity before each request,
 * while playerId, season and playerName are saved across recreation and handed to the pager's
 * fragments.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayoutMediator
import com.dravitro.yalla365.adapter.PlayerDetailsPagerAdapter
import com.dravitro.yalla365.databinding.ActivityPlayerDetailsBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.playerData.Response
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerDetailsActivity : Hilt_PlayerDetailsActivity() {

    private lateinit var binding: ActivityPlayerDetailsBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * -1 marks a missing player id; handleIntentData refuses to fetch while it stays -1, and a
     * restored bundle without the key also yields -1.
     */
    private var playerId: Int = -1
    /**
     * Falls back to DEFAULT_SEASON when the intent has no season extra or its text is not an
     * integer, so "abc" gives 2024.
     */
    private var season: Int = DEFAULT_SEASON
    /**
     * Built as "firstname lastname" once a profile loads and stays empty until then, which
     * onRestoreInstanceState checks before touching the toolbar title.
     */
    private var playerName: String = ""

    companion object {
        private const val TAG = "PlayerDetailsActivity"

        // Intent extras
        private const val EXTRA_PLAYER_ID = "playerId"
        private const val EXTRA_SEASON = "season"
        private const val EXTRA_PLAYER_NAME = "playerName"
        private const val DEFAULT_SEASON = 2024

        // Instance state keys
        private const val KEY_PLAYER_ID = "playerId"
        private const val KEY_SEASON = "season"
        private const val KEY_PLAYER_NAME = "playerName"

        /**
         * The season is written as a String extra, so handleIntentData must read it with
         * getStringExtra and parse it. A null season omits the extra and the activity uses
         * DEFAULT_SEASON. No player name extra is written here.
         */
        fun createIntent(context: Context, playerId: Int, season: Int? = null): Intent {
            return Intent(context, PlayerDetailsActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_ID, playerId)
                season?.let { putExtra(EXTRA_SEASON, it.toString()) }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupErrorHandling()
        setupLoadingIndicator()
        setupSwipeRefresh()
        // Runs last because it may start a request or show an error, and both paths rely on the
        // toolbar, retry button, loading indicator and refresh listener already being set up.
        handleIntentData()
    }

    private fun handleIntentData() {
        playerId = intent.getIntExtra(EXTRA_PLAYER_ID, -1)
        season = intent.getStringExtra(EXTRA_SEASON)?.toIntOrNull() ?: DEFAULT_SEASON

        // Observers are also registered when this check fails, so a later retry or refresh can
        // show playerProfileResponse.
        if (!isInternetAvailable()) {
            setupObservers()
            showNoInternetError()
            return
        }

        // When the id extra is absent, no observer is registered and only the invalid-input error
        // is shown.
        if (playerId != -1) {
            setupObservers()
            fetchPlayerData()
        } else {
            Log.e(TAG, "Invalid player ID received")
            showInvalidInputError()
        }
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network and missing capabilities both count as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Both capabilities are required, so a network that is connected but not yet confirmed by
        // the system to reach the internet reports false.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun fetchPlayerData() {
        // Shared by the first load, swipe refresh and retry. When offline, the refresh spinner has
        // to be stopped here, because no result will reach the observer to stop it.
        if (isInternetAvailable()) {
            viewModel.getPlayerProfile(playerId, season)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            showNoInternetError()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.baseline_arrow_back_24)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            title = getString(R.string.player_details)
            setTitleTextAppearance(this@PlayerDetailsActivity, R.style.ToolbarTitleStyle)
            setBackgroundColor(ContextCompat.getColor(this@PlayerDetailsActivity, R.color.toolbar_background))
            elevation = resources.getDimension(R.dimen.toolbar_elevation)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener { fetchPlayerData() }
        }
    }

    private fun setupObservers() {
        // Every emitted result, Loading included, stops the swipe-refresh spinner first, and the
        // state views are then switched by result type.
        viewModel.playerProfileResponse.observe(this) { result ->
            binding.swipeRefreshLayout.isRefreshing = false

            when (result) {
                is NetworkResult.Loading -> showLoadingIndicator()
                is NetworkResult.Success -> {
                    hideLoadingIndicator()
                    // Null data, a null response list or an empty list all fall through to the
                    // empty-data error, and only the first entry is rendered. hideLoadingIndicator
                    // has just shown the content, so the error call hides it again.
                    result.data?.response?.firstOrNull()?.let { response ->
                        setupPlayerDetails(response)
                    } ?: showEmptyDataError()
                }
                is NetworkResult.Failure -> {
                    hideLoadingIndicator()
                    handleNetworkError(result.message)
                }
            }
        }
    }

    private fun setupLoadingIndicator() {
        binding.loadingIndicator.apply {
            isIndeterminate = true
            visibility = View.GONE
        }
    }

    private fun showLoadingIndicator() {
        binding.apply {
            loadingIndicator.isVisible = true
            contentContainer.isVisible = false
            errorView.isVisible = false
        }
    }

    private fun hideLoadingIndicator() {
        binding.apply {
            loadingIndicator.isVisible = false
            contentContainer.isVisible = true
            errorView.isVisible = false
        }
    }

    private fun setupErrorHandling() {
        binding.retryButton.setOnClickListener {
            binding.errorView.isVisible = false
            fetchPlayerData()
        }
    }

    /**
     * Hides loading and content, then shows the error view. The details text is written and made
     * visible only when errorDetails is non-null; otherwise it keeps whatever it showed before.
     */
    private fun showError(message: String, errorDetails: String? = null) {
        binding.apply {
            loadingIndicator.isVisible = false
            contentContainer.isVisible = false
            errorView.isVisible = true
            errorView.findViewById<TextView>(R.id.errorMessageText).text = message
            errorDetails?.let {
                errorView.findViewById<TextView>(R.id.errorDetailsText).apply {
                    text = it
                    isVisible = true
                }
            }
        }
    }

    private fun showNoInternetError() {
        getString(R.string.no_internet_title).let { title ->
            showError(title, getString(R.string.no_internet_message))
            showToast(getString(R.string.no_internet_toast))
        }
    }

    private fun showInvalidInputError() {
        getString(R.string.invalid_input_title).let { title ->
            showError(title, getString(R.string.invalid_input_message))
            showToast(getString(R.string.invalid_input_toast))
        }
    }

    private fun showEmptyDataError() {
        getString(R.string.no_data_title).let { title ->
            showError(title, getString(R.string.no_data_message))
            showToast(getString(R.string.no_data_toast))
        }
    }

    private fun handleNetworkError(errorMessage: String?) {
        Log.e(TAG, "Network error: $errorMessage")

        // Checks run in order with case-sensitive substring matching, so the first hit wins. "HTTP
        // 500 timeout" maps to the timeout texts, while "Timeout" with a capital T falls through
        // to the generic network error.
        val (title, message) = when {
            errorMessage?.contains("timeout") == true ->
                getString(R.string.timeout_error_title) to
                        getString(R.string.timeout_error_message)
            errorMessage?.contains("404") == true ->
                getString(R.string.not_found_error_title) to
                        getString(R.string.not_found_error_message)
            errorMessage?.contains("500") == true ->
                getString(R.string.server_error_title) to
                        getString(R.string.server_error_message)
            else ->
                getString(R.string.network_error_title) to
                        getString(R.string.network_error_message)
        }

        showError(title, message)
        // The toast shows the raw message rather than the mapped title, and falls back to a
        // generic text when the message is null.
        showToast(errorMessage ?: getString(R.string.unknown_error_message))
    }

    private fun setupPlayerDetails(playerResponse: com.dravitro.yalla365.playerData.Response) {
        val player = playerResponse.player
        // Only the first statistics entry is used. When the list is empty, the team logo and name
        // views are left as they were.
        val statistics = playerResponse.statistics.firstOrNull()

        // Store player name for later use
        playerName = "${player.firstname} ${player.lastname}"

        // Update toolbar title
        binding.toolbar.title = playerName

        // Load player image with placeholder
        Glide.with(this)
            .load(player.photo)
            .placeholder(R.drawable.playerin)
            .error(R.drawable.playerin)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.playerImage)
        binding.playerName.text = playerName

        // The team logo loads through Coil, while the player photo above uses Glide. Both fall
        // back to bundled drawables when loading fails, and a null team name is replaced by a
        // placeholder string.
        statistics?.let { stats ->
            binding.teamImage.load(stats.team.logo) {
                crossfade(true)
                placeholder(R.drawable.realmadrid)
                error(R.drawable.realmadrid)
            }
            binding.teamName.text = stats.team.name ?: getString(R.string.team_name_unavailable)

        }

        // Runs on every successful result, so each refresh builds a new pager adapter and tab
        // mediator from the latest response.
        setupViewPager(playerResponse)
    }


    private fun setupViewPager(playerResponse: com.dravitro.yalla365.playerData.Response) {
        // Create bundle with all necessary data for child fragments
        val arguments = Bundle().apply {
            // Child fragments read these keys from the bundle. The season goes in as an Int here,
            // unlike the String extra that createIntent writes.
            putParcelable("playerResponse", playerResponse)
            putInt(EXTRA_PLAYER_ID, playerId)
            putInt(EXTRA_SEASON, season)
            putString(EXTRA_PLAYER_NAME, playerName)
        }

        val adapter = PlayerDetailsPagerAdapter(this, arguments)

        binding.viewPager.apply {
            this.adapter = adapter
            // Keeps up to two pages on each side of the current one alive, so with positions 0 to
            // 2 no page is dropped when switching tabs.
            offscreenPageLimit = 2
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Only positions 0 to 2 get titles; any further page the adapter reports gets an
                // empty label.
                0 -> getString(R.string.tab_overview)
                1 -> getString(R.string.tab_statistics)
                2 -> getString(R.string.tab_career)
                else -> ""
            }
        }.attach()
    }


    /**
     * Stores the already parsed values, so recreation does not need to parse the intent again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PLAYER_ID, playerId)
        outState.putInt(KEY_SEASON, season)
        outState.putString(KEY_PLAYER_NAME, playerName)
    }

    /**
     * Runs after onCreate, so these saved values overwrite what handleIntentData read from the
     * intent. The fetch started in onCreate has already used the intent values.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        playerId = savedInstanceState.getInt(KEY_PLAYER_ID, -1)
        season = savedInstanceState.getInt(KEY_SEASON, DEFAULT_SEASON)
        playerName = savedInstanceState.getString(KEY_PLAYER_NAME, "")

        // Restored only when a profile had loaded before, so the default player_details title is
        // not replaced with an empty string.
        if (playerName.isNotEmpty()) {
            binding.toolbar.title = playerName
        }
    }

    /**
     * Used by every error path alongside showError, so each error shows both the error view and a
     * short toast.
     */
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
