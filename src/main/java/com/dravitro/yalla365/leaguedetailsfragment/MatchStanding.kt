/*
 * Loads and lists league standings for the league and season IDs carried in the host activity's
 * intent. `onViewCreated` first wires the RecyclerView, then validates the IDs and asks
 * `MainViewModel.getFixtureStanding` for data, and finally observes `fixtureStanding`. A Success
 * result is flattened into a single list of `Standing` rows for the adapter. Empty results,
 * failures and missing IDs all go through `showErrorMessage`, which hides the list and shows a
 * toast. The binding is nulled in `onDestroyView`, so view access belongs only to the view
 * lifecycle.
 */
package com.dravitro.yalla365.leaguedetailsfragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.AppResources
import com.dravitro.yalla365.adapter.MatchStandingAdapter
import com.dravitro.yalla365.databinding.FragmentMatchStandingBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.standingData.Standing
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchStanding : Hilt_MatchStanding() {
    private val TAG = "Standing"
    private var _binding: FragmentMatchStandingBinding? = null
    /**
     * Throws on access before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * in those periods.
     */
    private val binding get() = _binding!!

    private lateinit var matchStandingAdapter: MatchStandingAdapter
    private lateinit var mainViewModel: MainViewModel
    private var leagueId: Int? = null
    private var seasonId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using View Binding
        _binding = FragmentMatchStandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ViewModel
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Setup Recycler View
        setupRecyclerView()
        // The recycler must be wired first, because `handleIntentData` can already touch the
        // binding through `fetchStandingData` or `showErrorMessage`.
        handleIntentData() // Fetch Intent Data
        observeData()
    }
    private fun handleIntentData() {
        val intent: Intent? = requireActivity().intent
        // With no intent, neither a request nor an error message happens, and the view stays in
        // its inflated state.
        intent?.let {
            leagueId = it.getIntExtra("leagueId", -1)
            seasonId = it.getIntExtra("seasonId", -1)

            Log.d(TAG, "Received LeagueId: $leagueId, seasonId: $seasonId")

            // The -1 default marks an absent extra; for example, leagueId 5 with no seasonId
            // yields seasonId -1, so no request is made and the missing-ID message is shown.
            if (leagueId != -1 && seasonId != -1) {
                // The `!!` cannot fail here because both fields were assigned non-null values just
                // above.
                fetchStandingData(leagueId!!, seasonId!!)
            } else {
                Log.e(TAG, "Missing leagueID or seasonId")
                showErrorMessage("Missing league or season ID")
            }
        }
    }

    private fun observeData() {
        mainViewModel.fixtureStanding.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val responseList = result.data?.response
                    if (!responseList.isNullOrEmpty()) {
                        // Each response's `league.standings` is a list of row lists: `flatMap`
                        // gathers those lists and `flatten` merges them, so two groups of 4 rows
                        // become one list of 8.
                        val standingsList: ArrayList<Standing> = responseList
                            .flatMap { it.league.standings }
                            .flatten()
                            .toCollection(ArrayList())

                        // This can still be empty when responses exist but every standings group
                        // is empty.
                        if (standingsList.isNotEmpty()) {
                            matchStandingAdapter.setData(standingsList)
                            binding.progressBar.visibility = View.GONE
                            binding.standingRecycle.visibility = View.VISIBLE
                        } else {
                            showErrorMessage(getString(AppResources.string.no_data_available))
                        }
                    } else {
                        showErrorMessage(getString(AppResources.string.no_data_available))
                    }
                }
                is NetworkResult.Failure -> {
                    Log.e(TAG, "Error: ${result.message}")
                    // Uses the server message when present, otherwise the standings-specific error
                    // string.
                    showErrorMessage(result.message ?: getString(AppResources.string.error_loading_standing))

                }
                is NetworkResult.Loading -> {
                    // The loading state does not hide `errorMessage`, so an earlier error text can
                    // remain visible beside the spinner.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.standingRecycle.visibility = View.GONE
                }
            }
        }
    }

    private fun setupRecyclerView() {
        matchStandingAdapter = MatchStandingAdapter()
        binding.standingRecycle.apply {
            adapter = matchStandingAdapter
            // Tells RecyclerView that adapter changes do not resize the list view itself, which
            // lets it skip a relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun fetchStandingData(leagueId: Int, seasonId: Int) {
        // Shows the spinner right before the request, so it covers the gap until the first result
        // arrives.
        binding.progressBar.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE

        mainViewModel.getFixtureStanding(leagueId, seasonId)

    }

    private fun showErrorMessage(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.standingRecycle.visibility = View.GONE
        binding.errorMessage.visibility = View.VISIBLE
        binding.errorMessage.text =message
        // Standings errors use a short toast, unlike the long one in the head-to-head screen.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView called")
        // Releases the view binding so the destroyed layout can be garbage-collected while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume called")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy called")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop called")
    }
}
