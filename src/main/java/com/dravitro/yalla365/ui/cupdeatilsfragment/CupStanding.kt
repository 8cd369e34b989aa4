/*
 * Shows a cup's standings table in a list, using the league and season ids read from the host
 * activity's intent. It asks the shared view model for standings only when both ids are present.
 * An observer then switches among loading, list, and error views as results arrive. The views it
 * touches are the progress bar, the error text, and the list.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.MatchStandingAdapter
import com.dravitro.yalla365.databinding.FragmentCupStandingBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.standingData.Standing
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CupStanding : Hilt_CupStanding() {
    private lateinit var binding: FragmentCupStandingBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var matchStandingAdapter: MatchStandingAdapter
    private var teamId: Int? = null
    private val TAG = "Standing"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCupStandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.progressBar.visibility = View.GONE
        binding.errorTextView.visibility = View.GONE

        matchStandingAdapter = MatchStandingAdapter()
        binding.standingRecycle.apply {
            adapter = matchStandingAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        // A missing extras bundle or a missing key both yield -1, which the check below treats as
        // absent.
        val leagueId = requireActivity().intent.extras?.getInt("leagueId", -1) ?: -1
        val season = requireActivity().intent.extras?.getInt("season", -1) ?: -1

        // Log values for debugging
        Log.d(TAG, "League ID: $leagueId, Season: $season")

        // A request is made only when both ids were found. Otherwise the error shows at once, and
        // the observer below is still registered.
        if (leagueId != -1 && season != -1) {
            binding.progressBar.visibility = View.VISIBLE
            mainViewModel.getFixtureStanding(leagueId, season)
        } else {
            Log.e(TAG, "Missing leagueID or seasonId")
            binding.errorTextView.text = getString(R.string.missing_league_season)
            binding.errorTextView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }

        // Every branch sets the visibility of the progress bar, the error text, and the list (the
        // success branch through its if and else), so each state fully overrides the one before.
        mainViewModel.fixtureStanding.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // Each response holds a league whose standings are a list of groups, and the
                    // groups are flattened into one list of rows. For example, two groups of four
                    // teams become eight rows.
                    val standings = result.data?.response?.flatMap { response ->
                        response.league.standings.flatMap { standingList -> standingList }
                    }
                    // Null data, a null response list, or zero rows all lead to the no-data
                    // message.
                    if (standings.isNullOrEmpty()) {
                        binding.errorTextView.text = getString(R.string.no_data_available)
                        binding.errorTextView.visibility = View.VISIBLE
                        binding.standingRecycle.visibility = View.GONE
                    } else {
                        matchStandingAdapter.setData(standings as ArrayList<Standing>)
                        binding.errorTextView.visibility = View.GONE
                        binding.standingRecycle.visibility = View.VISIBLE
                    }
                    binding.progressBar.visibility = View.GONE
                }
                is NetworkResult.Failure -> {
                    binding.errorTextView.text = getString(R.string.error_loading_standings)
                    binding.errorTextView.visibility = View.VISIBLE
                    binding.standingRecycle.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    Log.e(TAG, "Error: ${result.message}")
                }
                is NetworkResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.standingRecycle.visibility = View.GONE
                    binding.errorTextView.visibility = View.GONE
                }
            }
        }
    }
}
