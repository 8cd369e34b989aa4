/*
 * Shows league standings for one team in a list. Once the view exists, it builds the adapter and
 * reads the league, season and team ids from the hosting activity's intent. It then asks the
 * fragment-scoped MainViewModel for the home team's standings, or the away team's if the home id
 * is absent. Last, it observes fixtureStanding and switches between spinner, list and error toast.
 * The request and the observer are set up only when the activity has an intent.
 */
package com.dravitro.yalla365.teamDetailsFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.adapter.MatchStandingAdapter
import com.dravitro.yalla365.databinding.FragmentTeamStandingBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamStandingFrag : Hilt_TeamStandingFrag() {

    private lateinit var matchStandingAdapter: MatchStandingAdapter
    private val TAG = "Standing"
    /**
     * These are declared nullable, but once the intent is read each id holds the getIntExtra
     * result, where -1 marks an absent extra. The !! calls below rely on this.
     */
    private var leagueId: Int? = null
    private var seasonId: Int? = null
    private var homeTeamId: Int? = null
    private var awayTeamId: Int? = null

    private lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentTeamStandingBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamStandingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The owner is this fragment, so the view model and the standings it loads are not shared
        // with the activity or with sibling fragments.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        binding.progressBar.visibility = View.GONE
        matchStandingAdapter = MatchStandingAdapter()
        binding.standingRecycle.apply {
            adapter = matchStandingAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }


        val intent = requireActivity().intent
        intent?.let {
            leagueId = it.getIntExtra("leagueId", -1)
            seasonId = it.getIntExtra("seasonId", -1)
            homeTeamId = it.getIntExtra("homeTeamId", -1)
            awayTeamId = it.getIntExtra("awayTeamId", -1)

            Log.d("Standing", "Received LeagueId: $leagueId")
            Log.d("Standing", "Received seasonId: $seasonId")

            // The home team is chosen when both team ids are set. For example, leagueId 39,
            // seasonId 7, homeTeamId -1 and awayTeamId 50 skip this branch and request team 50
            // below. The else branch runs when the league or season id is missing, or when both
            // team ids are -1.
            if (leagueId != -1 && seasonId != -1 && homeTeamId != -1) {
                binding.progressBar.visibility = View.VISIBLE
                mainViewModel.getTeamStanding(leagueId!!, seasonId!!, homeTeamId!!)
            } else if (leagueId != -1 && seasonId != -1 && awayTeamId != -1) {
                binding.progressBar.visibility = View.VISIBLE
                mainViewModel.getTeamStanding(leagueId!!, seasonId!!, awayTeamId!!)
            } else {
                Log.e("Standing", "Missing leagueID or seasonId")
                binding.progressBar.visibility = View.GONE
                Toast.makeText(requireContext(), "Missing league or season ID", Toast.LENGTH_SHORT)
                    .show()
            }

            mainViewModel.fixtureStanding.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Each response carries league.standings as a list of groups, and flatMap
                        // plus flatten merge them into one list. For example, groups [[A,B],[C]]
                        // in one response give [A,B,C].
                        val standingList =
                            result.data?.response?.flatMap { standingResponse ->
                                standingResponse.league.standings.flatten()
                            }
                        // When data or response is null, the adapter keeps its previous rows, but
                        // the spinner is still hidden below.
                        standingList?.let {
                            matchStandingAdapter.setData(it)
                        }
                        Log.d("Standing", "Received data: $standingList")
                        binding.progressBar.visibility = View.GONE
                        binding.standingRecycle.visibility = View.VISIBLE
                    }

                    is NetworkResult.Failure -> {
                        // Handle error case
                        Log.e("Standing", "Error: ${result.message}")
                        binding.progressBar.visibility = View.GONE
                        // After a failure the list is shown again, holding whatever rows it had
                        // before.
                        binding.standingRecycle.visibility = View.VISIBLE
                        Toast.makeText(requireContext(), "Error loading standings", Toast.LENGTH_SHORT)
                            .show()
                    }

                    is NetworkResult.Loading -> {
                        // Show the loading spinner
                        binding.progressBar.visibility = View.VISIBLE
                        binding.standingRecycle.visibility = View.GONE
                    }
                }
            }
        }

    }
}
