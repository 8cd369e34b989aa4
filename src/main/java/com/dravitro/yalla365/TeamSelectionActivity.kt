/*
 * Lets the user pick favorite teams from a list supplied by TeamSelectionViewModel, then moves on
 * to MainActivity. onCreate wires the views, opens the favorites preferences file and starts two
 * collectors on the view model's uiState. One collector redraws the screen, and the other
 * re-selects every team whose id is stored as true. Each tap on a team is written to preferences
 * before it is forwarded to the view model, and search text goes to filterTeams. The Next button
 * clears a first-time flag in a separate preferences file and finishes this screen.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.databinding.ActivityTeamSelectionBinding
import com.dravitro.yalla365.notify.MyNotificationService
import com.dravitro.yalla365.teamSelection.TeamSelectionAdapter
import com.dravitro.yalla365.teamSelection.TeamSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeamSelectionActivity : Hilt_TeamSelectionActivity() {
    /**
     * Assigned in onCreate before any setup step, because every setup method reads views through
     * it.
     */
    private lateinit var binding: ActivityTeamSelectionBinding

    private val viewModel: TeamSelectionViewModel by viewModels()
    private lateinit var teamSelectionAdapter: TeamSelectionAdapter

    /**
     * Holds one boolean per team, keyed by the team id as a string, and is assigned in
     * setupSharedPreferences.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Filled in by Hilt during super.onCreate, so it can be used from the line after that call
     * onward.
     */
    @Inject
    lateinit var myNotificationService: MyNotificationService


    companion object {
        /**
         * Holds the team choices and is a different file from app_preferences, where the
         * first-time flag lives.
         */
        private const val PREFS_NAME = "FavoriteTeams"
        private const val FIRST_TIME_KEY = "isFirstTime"

        fun start(context: Context) {
            val intent = Intent(context, TeamSelectionActivity::class.java)
            context.startActivity(intent)
        }


    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myNotificationService.subscribeToFavoriteTeams()
        setupUI()
        // Must run before loadSavedSelections, whose collector reads sharedPreferences. The
        // adapter callback created in setupUI reads it only when a team is tapped, so this call
        // can come after setupUI.
        setupSharedPreferences()
        loadSavedSelections()
        observeViewModel()
    }
    private fun setupSharedPreferences() {
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupUI() {
        setupToolbar()
        setupRecyclerView()
        setupSearchView()
        setupNextButton()
        setupRetryButton()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.select_teams)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupRecyclerView() {
        // Called with a team id and its new state, so unchecking team 7 writes the key "7" with
        // the value false.
        teamSelectionAdapter = TeamSelectionAdapter { teamId, isSelected ->
            sharedPreferences.edit()
                .putBoolean(teamId.toString(), isSelected)
                .apply()
            // Stored first: the toggle's state change runs loadSavedSelections, which re-selects
            // every team stored as true.
            viewModel.toggleTeamSelection(teamId, isSelected)
        }

        binding.teamsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@TeamSelectionActivity)
            adapter = teamSelectionAdapter
            setHasFixedSize(true)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun loadSavedSelections() {
        lifecycleScope.launch {
            // Runs on every emission, not just the first, so each state with a non-empty list
            // re-applies the saved picks. For example, with teams 3 and 5 stored as true and 8 as
            // false, it calls toggleTeamSelection(3, true) and (5, true) and leaves 8 alone.
            viewModel.uiState.collectLatest { state ->
                if (state.teams.isNotEmpty()) {
                    // A team id never written to preferences reads as false, so that team is not
                    // re-selected.
                    state.teams
                        .filter { team ->
                            sharedPreferences.getBoolean(team.id.toString(), false)
                        }
                        .map { it.id }
                        .forEach { teamId ->
                            viewModel.toggleTeamSelection(teamId, true)
                        }
                }
            }
        }
    }

    private fun setupSearchView() {
        with(binding.searchView) {
            // Style the search text
            findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.apply {
                setTextColor(Color.BLACK) // Text color
                setHintTextColor(Color.GRAY) // Hint color
                hint = getString(R.string.search_teams)
            }

            // Style the close button (X icon)
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.apply {
                setColorFilter(Color.BLACK) // Close button color
            }

            // Style the search icon (magnifying glass)
            findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.apply {
                setColorFilter(Color.BLACK) // Search icon color
            }

            // Set search listener
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query is passed on as an empty string.
                    viewModel.filterTeams(newText.orEmpty())
                    return true
                }

                // Returning true marks the submit as handled, so SearchView takes no default
                // action; filtering already happens as the text changes.
                override fun onQueryTextSubmit(query: String?): Boolean = true
            })
        }
    }

    private fun setupNextButton() {
        binding.nextButton.setOnClickListener {
            // Team choices are already stored on each tap, so this step only records that the
            // first run is over.
            saveSelectedTeams()
            navigateToMainActivity()

        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupRetryButton() {
        binding.retryButton.setOnClickListener {
            viewModel.retryLoading()
        }
    }

    private fun saveSelectedTeams() {
        // Clear the first-time flag
        getSharedPreferences(
            "app_preferences",
            Context.MODE_PRIVATE
        ).edit()
            .putBoolean(FIRST_TIME_KEY, false)
            .apply()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                updateUI(state)
            }
        }
    }

    private fun updateUI(state: TeamSelectionViewModel.UiState) {
        // With isLoading false, no error and an empty list, the list is hidden and the error
        // layout shows the no_teams_available text. While loading, both are hidden and only the
        // indicator shows.
        with(binding) {
            // Loading state
            loadingIndicator.isVisible = state.isLoading

            // Teams list
            teamsRecyclerView.isVisible = !state.isLoading &&
                    state.error == null &&
                    state.teams.isNotEmpty()

            // Error state with custom layout
            errorLayout.isVisible = !state.isLoading &&
                    (state.error != null || state.teams.isEmpty())

            // Set error message if error layout is visible
            if (errorLayout.isVisible) {
                errorText.text = state.error ?: getString(R.string.no_teams_available)
            }

            // Update adapter if showing teams
            if (teamsRecyclerView.isVisible) {
                // The list is submitted only while it is visible, so the adapter keeps its last
                // list during loading or errors.
                teamSelectionAdapter.submitList(state.teams)
            }

            // Next button state
            nextButton.isEnabled = state.hasSelectedTeams

            // Search view state - never hide completely
            searchView.isEnabled = !state.isLoading && state.error == null
        }
    }
    private fun navigateToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the search view stops holding the anonymous object that calls
        // into viewModel.
        binding.searchView.setOnQueryTextListener(null)
    }
}
