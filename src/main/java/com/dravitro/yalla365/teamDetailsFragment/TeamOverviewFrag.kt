/*
 * Shows a team's venue details and its recent matches on a team details screen. When the view is
 * created, it reads league, season and team ids from the host activity's intent. It asks
 * MainViewModel to load details and matches for the home team or, failing that, the away team,
 * then builds the match list and starts observing both LiveData results. Detail results drive
 * three stadium views through showLoading, showError and displayTeamDetails, while match results
 * feed a horizontal adapter. All view access goes through binding, so it is valid only between
 * onCreateView and onDestroyView.
 */
package com.dravitro.yalla365.teamDetailsFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.adapter.teamAdapter.LastFiveMatchesAdapter
import com.dravitro.yalla365.databinding.FragmentTeamOverviewBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.teamDetailsData.Response
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamOverviewFrag : Hilt_TeamOverviewFrag() {
    private var _binding: FragmentTeamOverviewBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * -1 marks an id absent from the intent; the fetch branches and the adapter's team id choice
     * both test against it.
     */
    private var leagueId: Int = -1
    private var seasonId: Int = -1
    private var homeTeamId: Int = -1
    private var awayTeamId: Int = -1
    private lateinit var lastFiveMatchesAdapter: LastFiveMatchesAdapter

    private val TAG = "TeamOverviewFrag"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ids come from the activity's intent rather than fragment arguments and are read again
        // each time the view is recreated.
        requireActivity().intent?.let { intent ->
            leagueId = intent.getIntExtra("leagueId", -1)
            seasonId = intent.getIntExtra("seasonId", -1)
            homeTeamId = intent.getIntExtra("homeTeamId", -1)
            awayTeamId = intent.getIntExtra("awayTeamId", -1)

            // The home team wins when both ids are present: homeTeamId 33 and awayTeamId 40 loads
            // team 33. The away id is used only when the home id is -1.
            if (leagueId != -1 && seasonId != -1 && homeTeamId != -1) {
                mainViewModel.getTeamDetails(homeTeamId, leagueId, seasonId)
                mainViewModel.getTeamMatches(homeTeamId, seasonId)
            } else if (leagueId != -1 && seasonId != -1 && awayTeamId != -1) {
                mainViewModel.getTeamDetails(awayTeamId, leagueId, seasonId)
                mainViewModel.getTeamMatches(awayTeamId, seasonId)
            } else {
                // No request is sent in this case; the stadium views are hidden and the problem is
                // only logged.
                Log.e(TAG, "Missing required arguments")
                showError("Invalid arguments")
            }
        }

        // The adapter needs the team id read from the intent above
        setupLastFiveMatches()
        observeTeamDetails()
        observeTeamMatches()
    }

    private fun setupLastFiveMatches() {
        // Mirrors the fetch preference; it can still be -1 when neither team id was supplied.
        val teamId = if (homeTeamId != -1) homeTeamId else awayTeamId
        lastFiveMatchesAdapter = LastFiveMatchesAdapter(teamId)
        binding.recyclerView.apply {
            adapter = lastFiveMatchesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun observeTeamMatches() {
        // Loading needs no handling here because only the detail observer toggles the stadium
        // views.
        mainViewModel.teamMatchesResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // When data or its response list is null, setData is not called at all.
                    result.data?.response?.let { responseList ->
                        lastFiveMatchesAdapter.setData(responseList)
                    }
                }

                is NetworkResult.Failure -> {
                    val errorMsg = result.message ?: "Unknown error occurred"
                    showError(errorMsg)
                    Log.e(TAG, "Error fetching team matches: $errorMsg")
                }
            }
        }
    }

    private fun observeTeamDetails() {
        mainViewModel.teamDetailsResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    showLoading(true)
                }

                is NetworkResult.Success -> {
                    Log.d(TAG, "Received team details: ${result.data}")
                    showLoading(false)
                    // Checks run in order: a non-empty API error list, then zero results or an
                    // empty response, then display of the first item.
                    if (result.data?.errors?.isNotEmpty() == true) {
                        showError("API Error: ${result.data.errors}")
                    } else if (result.data?.results == 0 || result.data?.response.isNullOrEmpty()) {
                        val id = if (homeTeamId != -1) homeTeamId else awayTeamId
                        showError("No team details found for ID: $id")
                    } else {
                        val responseItem =
                            result.data?.response?.firstOrNull() ?: return@observe showError("No team details available")

                        displayTeamDetails(responseItem)
                        Log.d("TeamOverviewFrag", "Successfully displayed team details for team: ${responseItem.team.name}")
                    }
                }

                is NetworkResult.Failure -> {
                    showLoading(false)
                    val errorMessage = result.message ?: "Unknown error occurred"
                    showError(errorMessage)
                    Log.e(TAG, "Error fetching team details: $errorMessage")
                }
            }
        }
    }

    private fun displayTeamDetails(response: Response) {
        with(binding) {
            tvStadiumName.text = response.venue.name ?: "N/A"
            // The country is inserted as is, so a null city gives text such as "Unknown City,
            // England".
            tvLocation.text = "${response.venue.city ?: "Unknown City"}, ${response.team.country}"
            stadCapcity.text = response.venue.capacity?.toString() ?: "N/A"
            stadOpened.text = response.team.founded?.toString() ?: "N/A"
            stadSurface.text = response.venue.surface ?: "N/A"

            // These views are shown again because showError may have hidden them on an earlier
            // result.
            tvStadiumLabel.visibility = View.VISIBLE
            ivLocationIcon.visibility = View.VISIBLE
            llLabels.visibility = View.VISIBLE
        }
    }

    /**
     * Passing false reveals the views before any data is bound; the later showError or
     * displayTeamDetails call sets their final state.
     */
    private fun showLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                tvStadiumLabel.visibility = View.GONE
                ivLocationIcon.visibility = View.GONE
                llLabels.visibility = View.GONE
            } else {
                tvStadiumLabel.visibility = View.VISIBLE
                ivLocationIcon.visibility = View.VISIBLE
                llLabels.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An error only hides the views and logs a warning; no message is shown on screen.
     */
    private fun showError(message: String) {
        with(binding) {
            tvStadiumLabel.visibility = View.GONE
            ivLocationIcon.visibility = View.GONE
            llLabels.visibility = View.GONE
        }
        Log.w(TAG, "Error: $message")
    }
}
