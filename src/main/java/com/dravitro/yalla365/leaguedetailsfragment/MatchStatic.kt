/*
 * Shows a side-by-side comparison of per-team match statistics for one fixture. The fixture and
 * team ids are read once in onCreate. When the view exists, the adapter and MainViewModel are set
 * up, the fixtureStatistics LiveData is observed and a request is issued. Each emitted
 * NetworkResult puts the screen into one of three states: progress bar, populated list, or error
 * text with a retry snackbar. View access goes through binding, which is only valid between
 * onCreateView and onDestroyView.
 */
package com.dravitro.yalla365.leaguedetailsfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.MatchStatisticAdapter
import com.dravitro.yalla365.databinding.FragmentMatchStaticBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.staticdata.TeamStatic
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchStatic : Hilt_MatchStatic() {

    /**
     * Holds the view binding between onCreateView and onDestroyView; the binding getter unwraps it
     * with !! and throws if it is used outside that span.
     */
    private var _binding: FragmentMatchStaticBinding? = null
    private lateinit var mainViewModel: MainViewModel
    private lateinit var matchStaticAdapter: MatchStatisticAdapter

    /**
     * -1 marks an id that was not supplied. loadInitialData refuses to load when fixtureId is -1,
     * and a team id left at -1 makes the matching find in processSuccessResult return null for
     * that side.
     */
    private var fixtureId = -1
    private var homeTeamId = -1
    private var awayTeamId = -1

    private val binding get() = _binding!!

    companion object {
        private const val TAG = "MatchStatic"
        private const val FIXTURE_ID = "fixtureId"
        private const val HOME_TEAM_ID = "homeTeamId"
        private const val AWAY_TEAM_ID = "awayTeamId"

        /**
         * Creates a new instance of MatchStatic fragment with required arguments
         * @param fixtureId ID of the fixture to fetch statistics for
         * @param homeTeamId ID of the home team
         * @param awayTeamId ID of the away team
         * @return New MatchStatic fragment instance
         */
        fun newInstance(
            fixtureId: Int,
            homeTeamId: Int,
            awayTeamId: Int
        ) = MatchStatic().apply {
            // These keys are the same strings extractArguments reads from both the intent and the
            // bundle.
            arguments = bundleOf(
                FIXTURE_ID to fixtureId,
                HOME_TEAM_ID to homeTeamId,
                AWAY_TEAM_ID to awayTeamId
            )
        }
    }

    /**
     * One row of the comparison. A null value means that team has no entry of this type. Team
     * names repeat on every row and are empty when that team's stats were not found.
     */
    data class StatisticItem(
        val type: String,
        val homeValue: String?,
        val awayValue: String?,
        val homeTeamName: String = "",
        val awayTeamName: String = ""
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchStaticBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeComponents must run first: setupObservers uses the lateinit mainViewModel, and
        // results delivered to the observer use the lateinit adapter.
        initializeComponents()
        setupObservers()
        loadInitialData()
    }

    private fun extractArguments() {
        // Reads the ids from the fragment arguments, falling back to the hosting activity's intent;
        // an id found in neither stays -1, which loadInitialData treats as an invalid fixture.
        requireActivity().intent?.let {
            fixtureId = it.getIntExtra(FIXTURE_ID, -1)
            homeTeamId = it.getIntExtra(HOME_TEAM_ID, -1)
            awayTeamId = it.getIntExtra(AWAY_TEAM_ID, -1)
            // Passing the intent value as the default to getInt keeps it when a key is missing
            // from the bundle, so a bundle entry wins only where present.
            arguments?.let { args ->
                fixtureId = args.getInt(FIXTURE_ID, fixtureId)
                homeTeamId = args.getInt(HOME_TEAM_ID, homeTeamId)
                awayTeamId = args.getInt(AWAY_TEAM_ID, awayTeamId)
            }
            
            Log.d(TAG, "Arguments extracted - fixtureId: $fixtureId, homeTeamId: $homeTeamId, awayTeamId: $awayTeamId")
        } ?: run {
            Log.e(TAG, "No arguments found")
            showError(getString(R.string.invalid_match_data2))
        }
    }

    private fun initializeComponents() {
        try {
            setupViewModel()
            setupRecyclerView()
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing components", e)
            showError(getString(R.string.failed_to_initialize_components))
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model is not shared with the activity or sibling
        // fragments.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    private fun setupObservers() {
        mainViewModel.fixtureStatistics.observe(viewLifecycleOwner) { result ->
            handleStatisticsResult(result)
        }
    }

    private fun handleStatisticsResult(result: NetworkResult<TeamStatic>) {
        // The progress bar is hidden on every emission; the Loading branch turns it back on.
        showLoading(false)
        
        when (result) {
            is NetworkResult.Success -> processSuccessResult(result.data)
            is NetworkResult.Failure -> handleFailure(result)
            is NetworkResult.Loading -> handleLoading()
        }
    }

    private fun processSuccessResult(data: TeamStatic?) {
        try {
            // A null result, a null response or an empty list all show the no-statistics message
            // and return early.
            val response = data?.response?.takeIf { it.isNotEmpty() } ?: run {
                Log.w(TAG, "Empty statistics received")
                showError(getString(R.string.no_statistic_available))
                return
            }
            
            // Each team takes the first response entry whose team id matches; any further entries
            // for the same id are ignored.
            val homeTeamStats = response.find { it.team.id == homeTeamId }
            val awayTeamStats = response.find { it.team.id == awayTeamId }
            
            val homeStats = homeTeamStats?.statistics
            val awayStats = awayTeamStats?.statistics
            
            // A list is still built when only one side has statistics; the other side's values are
            // then all null.
            if (homeStats.isNullOrEmpty() && awayStats.isNullOrEmpty()) {
                Log.w(TAG, "No team statistics found")
                showError(getString(R.string.no_team_statistics_available))
                return
            }
            
            val comparisonItems = ArrayList<StatisticItem>()
            // Example: home types [Shots, Fouls] and away types [Fouls, Corners] give distinct
            // keys Shots, Fouls, Corners in that order. The Corners row has a null homeValue.
            val allKeys = (homeStats?.map { it.type } ?: emptyList()) + (awayStats?.map { it.type } ?: emptyList())
            
            // One row per statistic type, taking the first matching value of each team
            for (key in allKeys.distinct()) {
                val homeValue = homeStats?.find { it.type == key }?.value
                val awayValue = awayStats?.find { it.type == key }?.value
                comparisonItems.add(
                    StatisticItem(
                        key,
                        homeValue,
                        awayValue,
                        homeTeamStats?.team?.name ?: "",
                        awayTeamStats?.team?.name ?: ""
                    )
                )
            }
            
            matchStaticAdapter.setData(comparisonItems)
            showContent()
        } catch (e: Exception) {
            Log.e(TAG, "Error processing success result", e)
            showError(getString(R.string.failed_to_process_statistics))
        }
    }

    private fun handleFailure(result: NetworkResult.Failure<TeamStatic>) {
        Log.e(TAG, "Network failure: ${result.message}")
        // The server message is shown as is when present; the string resource is used only when it
        // is null.
        val errorMessage = result.message ?: getString(R.string.failed_to_load_statistics)
        showError(errorMessage)
    }

    private fun handleLoading() {
        showLoading(true)
    }

    private fun loadInitialData() {
        if (fixtureId != -1) {
            loadFixtureStatistics()
        } else {
            Log.e(TAG, "Invalid fixture ID for initial load")
            showError(getString(R.string.invalid_match_data))
        }
    }

    private fun loadFixtureStatistics() {
        try {
            // The progress bar is shown before the request is made; the outcome arrives later
            // through the fixtureStatistics observer, not as a return value.
            showLoading(true)
            mainViewModel.getFixtureStatistics(fixtureId)
        } catch (e: Exception) {
            Log.e(TAG, "Error initiating statistics load", e)
            showError(getString(R.string.failed_to_load_statistics))
        }
    }

    private fun setupRecyclerView() {
        matchStaticAdapter = MatchStatisticAdapter()
        
        binding.staticRecycle.apply {
            adapter = matchStaticAdapter
            layoutManager = LinearLayoutManager(context)
            // Fixed size tells RecyclerView that content changes do not alter the list's own
            // dimensions, so it can skip relayout of the parent.
            setHasFixedSize(true)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showContent() {
        binding.apply {
            progressBar.visibility = View.GONE
            staticRecycle.visibility = View.VISIBLE
            errorTextView.visibility = View.GONE
        }
    }

    private fun showError(message: String) {
        binding.apply {
            progressBar.visibility = View.GONE
            staticRecycle.visibility = View.GONE
            errorTextView.text = message
            errorTextView.visibility = View.VISIBLE
            
            // view is null before onCreateView and after onDestroyView, in which case no snackbar
            // is shown. Retry calls loadFixtureStatistics directly, skipping the fixtureId check
            // in loadInitialData.
            view?.let { view ->
                Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.retry2)) {
                        loadFixtureStatistics()
                    }.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on; any later binding access throws.
        _binding = null
    }
}
