/*
 * Shows the matches of a home team and an away team for one season in a list, with two buttons
 * that narrow the list to ended or upcoming matches. The season and team ids come from the hosting
 * activity's intent. The activity-scoped view model fetches one team at a time, and each result
 * that arrives through its LiveData is appended to allMatches and shown. A queue of team ids
 * drives the requests: the observer asks for the next id after every success or failure, so the
 * observer must be registered before the first request. The filter buttons only read allMatches
 * and pass a subset of it to the adapter.
 */
package com.dravitro.yalla365.teamDetailsFragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.adapter.teamAdapter.TeamMatchesAdapter
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.FragmentTeamMatchesBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamMatchesFrag : Hilt_TeamMatchesFrag() {
    private lateinit var binding: FragmentTeamMatchesBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var teamMatchesAdapter: TeamMatchesAdapter
    /**
     * -1 means the extra was missing, and loadTeamMatches skips a team whose id, or the season id,
     * is -1.
     */
    private var seasonId: Int = -1
    private var homeTeamId: Int = -1
    private var awayTeamId: Int = -1
    private var TAG = "TeamMatchesFrag"
    private var allMatches: List<Response> = listOf() // Store all fetched matches
    private var pendingTeamIds: MutableList<Int> = mutableListOf() // Teams still to be requested

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model instance is tied to the activity rather than to this fragment's view.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // The order matters: the ids are read before loading, the adapter exists before the
        // observer can submit to it, and the observer is attached before the first request is
        // made.
        setupArguments()
        setupRecyclerView()
        observeViewModel()
        loadTeamMatches()
        setupButtonListeners()
    }

    private fun setupArguments() {
        requireActivity().intent?.let { intent ->
            // Retrieve seasonId, homeTeamId, and awayTeamId from Intent
            seasonId = intent.getIntExtra("seasonId", -1)
            homeTeamId = intent.getIntExtra("homeTeamId", -1)
            awayTeamId = intent.getIntExtra("awayTeamId", -1)
            Log.d(TAG, "setupArguments: seasonId=$seasonId, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId")
        }
    }

    private fun setupButtonListeners() {
        binding.endMatch.setOnClickListener {
            selectButton(binding.endMatch)
            filterMatchesByStatus("ended")
        }
        binding.comingMatch.setOnClickListener {
            selectButton(binding.comingMatch)
            filterMatchesByStatus("upcoming")
        }
    }

    /**
     * Marks only the tapped button as selected and paints it green, makes the other button
     * transparent, and keeps white text on both.
     */
    private fun selectButton(selectedButton: com.google.android.material.button.MaterialButton) {
        val buttons = listOf(
            binding.endMatch,
            binding.comingMatch,
        )

        buttons.forEach { button ->
            button.isSelected = button == selectedButton
            button.setTextColor(Color.WHITE)
            button.setBackgroundColor(
                if (button.isSelected) ContextCompat.getColor(
                    requireContext(),
                    AppResources.color.green
                ) else Color.TRANSPARENT
            )
        }
    }

    private fun setupRecyclerView() {
        teamMatchesAdapter = TeamMatchesAdapter()
        binding.statisticsRecyclerView.apply {
            adapter = teamMatchesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun loadTeamMatches() {
        // Call the ViewModel to fetch matches for both teams
        allMatches = listOf()
        pendingTeamIds = mutableListOf()
        // If seasonId is -1, nothing is queued and requestNextTeam sends no request, so the list
        // stays as it was laid out.
        if (homeTeamId != -1 && seasonId != -1) {
            pendingTeamIds.add(homeTeamId)
        }
        if (awayTeamId != -1 && seasonId != -1) {
            // Both requests report through the same LiveData, so they are made one after the
            // other and the observer adds each result to the matches already fetched.
            pendingTeamIds.add(awayTeamId)
        }
        requestNextTeam()
    }

    /**
     * Takes the head of the queue. On an empty queue removeFirstOrNull gives null and nothing is
     * requested, which ends the chain. For example, home 10 and away 20 queue [10, 20]: the first
     * call requests 10, the success for 10 requests 20, and the success for 20 finds the queue
     * empty.
     */
    private fun requestNextTeam() {
        pendingTeamIds.removeFirstOrNull()?.let { mainViewModel.getTeamMatches(it, seasonId) }
    }

    private fun observeViewModel() {
        mainViewModel.teamMatchesResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val data = result.data?.response ?: emptyList<Response>()
                    // allMatches holds the matches of every team fetched so far, and the filter
                    // buttons work on that list.
                    allMatches = allMatches + data // Store all matches
                    if (allMatches.isEmpty()) {
                        binding.statisticsRecyclerView.visibility = View.GONE
                        Log.d(
                            TAG,
                            "No matches found for teams: $homeTeamId, $awayTeamId and seasonId: $seasonId"
                        )
                    } else {
                        binding.statisticsRecyclerView.visibility = View.VISIBLE
                        teamMatchesAdapter.submitList(allMatches) // Show all matches initially
                        Log.d(TAG, "observeViewModel: ${allMatches.size} matches loaded")
                    }
                    // The next team starts only after this one has finished, so the shared
                    // LiveData never carries two requests at once.
                    requestNextTeam()
                }

                is NetworkResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is NetworkResult.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    Log.d(TAG, "observeViewModel: ${result.message}")
                    // A failed team is passed over instead of stopping the queue, so the other
                    // team can still load.
                    requestNextTeam()
                }
            }
        }
    }

    private fun filterMatchesByStatus(status: String) {
        // Always filters the full allMatches rather than what is on screen, so switching between
        // buttons does not narrow the list twice. Statuses other than FT, AET and NS fall into
        // neither group.
        val filteredMatches = when (status) {
            "ended" -> allMatches.filter { it.fixture.status.short == "FT" || it.fixture.status.short == "AET" }
            "upcoming" -> allMatches.filter { it.fixture.status.short == "NS" }
            else -> allMatches // No filtering for unknown status
        }
        teamMatchesAdapter.submitList(filteredMatches)
    }
}
