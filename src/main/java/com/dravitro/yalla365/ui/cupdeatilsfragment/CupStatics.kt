/*
 * Shows a cup's top scorers, top assists, yellow-card and red-card rankings in one RecyclerView,
 * switched by four toggle buttons. onViewCreated reads the league and season from the activity
 * intent, asks the activity-scoped MainViewModel to load all four lists, then observes their
 * LiveData. Each observer passes its NetworkResult through handleNetworkResult, which drives the
 * progress bar, the list visibility and error toasts. A result is only drawn if its button is
 * currently selected. The other results stay in their LiveData until a button click reads the
 * cached value again through the matching show*Data method.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.adapter.playerAdapters.TopAssistAdapter
import com.dravitro.yalla365.adapter.playerAdapters.TopRedCardsAdapter
import com.dravitro.yalla365.adapter.playerAdapters.TopScorersAdapter
import com.dravitro.yalla365.adapter.playerAdapters.TopYellowCardsAdapter
import com.dravitro.yalla365.databinding.FragmentCupStaticsBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CupStatics : Hilt_CupStatics() {

    /**
     * Assigned in onViewCreated and shared with the host activity, so results loaded here outlive
     * this fragment's view.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCupStaticsBinding
    private val TAG = "Static"


    // Function to fetch all data for the given leagueId and season
    private fun fetchAllData(leagueId: Int, season: Int) {
        // Show the progress bar while loading data
        binding.progressBar.visibility = View.VISIBLE

        // Fetch data for all types (Top Scores, Assists, Yellow Cards, Red Cards)
        mainViewModel.getTopScore(leagueId, season)
        mainViewModel.getTopAssist(leagueId, season)
        mainViewModel.getYellowCard(leagueId, season)
        mainViewModel.getRedCard(leagueId, season)
    }

    /**
     * Maps the three NetworkResult states onto the view, and runs onSuccess only when a non-empty
     * payload arrived. Every observer shares it, so a result for an unselected tab still hides the
     * progress bar and shows the list.
     */
    private fun <T> handleNetworkResult(result: NetworkResult<T>, onSuccess: (T) -> Unit) {
        when (result) {
            is NetworkResult.Success -> {
                // The empty check only applies when the payload itself is a List. A wrapper object
                // whose inner response list is empty passes and renders an empty list.
                if (result.data == null || (result.data is List<*> && result.data.isEmpty())) {
                    showErrorView("No data available.")
                } else {
                    binding.apply {
                        progressBar.visibility = View.GONE
                        statisticsRecyclerView.visibility = View.VISIBLE
                    }
                    result.data?.let(onSuccess) // Pass the response data for success case
                }
            }
            is NetworkResult.Failure -> {
                // A null failure message falls back to a generic text so the toast is never blank.
                showErrorView(result.message ?: "An error occurred.")
            }
            is NetworkResult.Loading -> {
                binding.apply {
                    progressBar.visibility = View.VISIBLE
                    statisticsRecyclerView.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Each observer ignores successes for tabs that are not selected. For example, assists
     * arriving while goals is selected are kept in topAssistResponse and drawn later by
     * showAssistsData.
     */
    private fun observeViewModel() {
        // Observe top scorers
        mainViewModel.topScoreResponse.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result) { response ->
                if (binding.goalsButton.isSelected) { // Check if goalsButton is selected
                    // showData builds a fresh adapter from the lambda and casts the list to that
                    // adapter's element type. The cast is unchecked under type erasure, so the
                    // lambda must match the response type.
                    showData(response.response) { TopScorersAdapter() }
                }
            }
        }

        // Observe top assists
        mainViewModel.topAssistResponse.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result) { response ->
                if (binding.assistsButton.isSelected) { // Check if assistsButton is selected
                    showData(response.response) { TopAssistAdapter() }
                }
            }
        }

        // Observe yellow cards
        mainViewModel.topYellowCardResponse.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result) { response ->
                if (binding.yellowCardButton.isSelected) { // Check if yellowCardButton is selected
                    showData(response.response) { TopYellowCardsAdapter() }
                }
            }
        }

        // Observe red cards
        mainViewModel.topRedCardResponse.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result) { response ->
                if (binding.redCardButton.isSelected) { // Check if redCardButton is selected
                    showData(response.response) { TopRedCardsAdapter() }
                }
            }
        }
    }


    /**
     * Keeps exactly one of the four buttons selected, and the observers depend on that flag.
     * Passing a button outside the list leaves all four unselected.
     */
    private fun selectButton(selectedButton: MaterialButton) {
        val buttons = listOf(
            binding.goalsButton,
            binding.assistsButton,
            binding.yellowCardButton,
            binding.redCardButton
        )

        buttons.forEach { button ->
            button.isSelected = button == selectedButton
            // The text stays white in both states, so only the background marks the selection.
            button.setTextColor(Color.WHITE)
            // A colour of 0 is fully transparent ARGB, so unselected buttons lose their fill
            // entirely.
            button.setBackgroundColor(
                if (button.isSelected)
                    ContextCompat.getColor(requireContext(), AppResources.color.green)
                else
                    0
            )
        }

    }


    private fun setupButtonListeners() {
        binding.goalsButton.setOnClickListener { showGoalsData() }
        binding.assistsButton.setOnClickListener { showAssistsData() }
        binding.yellowCardButton.setOnClickListener { showYellowCardsData() }
        binding.redCardButton.setOnClickListener { showRedCardsData() }
    }


    private fun setupRecyclerView() {
        binding.statisticsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells RecyclerView that content changes do not resize the view itself, which skips
            // extra layout passes.
            setHasFixedSize(true)
        }
    }

    /**
     * Reads the last cached result directly. If nothing has loaded, or the latest state carries no
     * data, only the button changes and the previous list stays on screen.
     */
    private fun showAssistsData() {
        selectButton(binding.assistsButton) // Ensure the correct button is selected
        mainViewModel.topAssistResponse.value?.data?.response?.let {
            showData(it) { TopAssistAdapter() }
        }
    }


    // Generic function to handle different types of data and adapters
    private fun <T> showData(data: List<T>, adapterCreator: () -> RecyclerView.Adapter<*>) {
        // Create adapter and pass the data accordingly
        val adapter = adapterCreator()

        // Set data to the adapter (specific to the adapter type)
        when (adapter) {
            is TopScorersAdapter -> adapter.setData(data as List<com.dravitro.yalla365.topscorers.Response>)
            is TopAssistAdapter -> adapter.setData(data as List<com.dravitro.yalla365.topAssist.Response>)
            is TopYellowCardsAdapter -> adapter.setData(data as List<com.dravitro.yalla365.yellowCard.Response>)
            is TopRedCardsAdapter -> adapter.setData(data as List<com.dravitro.yalla365.redCard.Response>)
        }
        // Set the adapter on the RecyclerView
        binding.statisticsRecyclerView.adapter = adapter

    }


    // Generic function to show an error view
    private fun showErrorView(message: String) {
        // The old adapter is kept but hidden, so a later success just makes the list visible
        // again.
        binding.apply {
            progressBar.visibility = View.GONE
            statisticsRecyclerView.visibility = View.GONE
        }
        // requireContext throws if the fragment is detached when a late result arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }



    /**
     * Also called at the end of onViewCreated, so goals is the default tab and its observer passes
     * the isSelected check.
     */
    private fun showGoalsData() {
        selectButton(binding.goalsButton)
        mainViewModel.topScoreResponse.value?.data?.response?.let {
            showData(it) { TopScorersAdapter() }
        }
    }

    /**
     * Same pattern as showAssistsData, for red cards.
     */
    private fun showRedCardsData() {
        selectButton(binding.redCardButton)
        mainViewModel.topRedCardResponse.value?.data?.response?.let {
            showData(it) { TopRedCardsAdapter() }
        }
    }

    /**
     * Same pattern as showAssistsData, for yellow cards.
     */
    private fun showYellowCardsData() {
        selectButton(binding.yellowCardButton)
        mainViewModel.topYellowCardResponse.value?.data?.response?.let {
            showData(it) { TopYellowCardsAdapter() }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the FragmentManager adds the returned root
        // itself.
        binding = FragmentCupStaticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity scoping means sibling fragments in the same activity get this same
        // MainViewModel instance.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        setupRecyclerView()
        setupButtonListeners()

        // Get both leagueId and seasonId from the Intent extras
        val leagueId = requireActivity().intent.extras?.getInt("leagueId", -1) ?: -1
        // Missing extras, or no extras Bundle at all, both yield -1. For example, a league of 39
        // with no season gives -1 for the season and skips fetching.
        val seasonId = requireActivity().intent.extras?.getInt("season", -1) ?: -1

        // Both IDs must be present. Otherwise nothing is requested, and the observers below
        // receive only whatever the shared view model already holds.
        if (leagueId != -1 && seasonId != -1) {
            // Fetch all data (Top Scores, Assists, Yellow Cards, Red Cards)
            fetchAllData(leagueId, seasonId)
        } else {
            Log.e(TAG, "Missing leagueID or seasonId")
            Toast.makeText(requireContext(), "Missing league or season ID", Toast.LENGTH_SHORT).show()
        }
        // Registering after the fetch still works because LiveData delivers its latest value when
        // the observer becomes active. Intermediate states that were overwritten before then are
        // not replayed.
        observeViewModel()

        // Show goals by default
        showGoalsData()
    }
}
