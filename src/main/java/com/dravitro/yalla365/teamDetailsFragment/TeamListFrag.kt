/*
 * Shows one team's squad in a list. When the view is created, it reads team ids from the hosting
 * activity's intent and attaches the injected adapter to a vertical RecyclerView. It then observes
 * the activity-scoped view model's squad result and requests the squad. The observer swaps the
 * progress bar and the list for the loading, success and failure states, and passes the players of
 * the first response entry to the adapter. The adapter's coroutine scope is tied to the view
 * lifecycle, and its translation cache is cleared when the view is destroyed.
 */
package com.dravitro.yalla365.teamDetailsFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.adapter.teamAdapter.TeamSquadAdapter
import com.dravitro.yalla365.databinding.FragmentTeamListBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamListFrag : Hilt_TeamListFrag() {

    private lateinit var binding: FragmentTeamListBinding
    @Inject
    lateinit var adapter: TeamSquadAdapter

    /**
     * A value of -1 means no id; it stays -1 when the intent lacks the extra.
     */
    private var homeTeamId: Int = -1
    private var awayTeamId: Int = -1

    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var translationService: TranslationService
    private val TAG = "TeamMatchesList"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache together with the view whose lifecycle scope the adapter was given in
        // onViewCreated.
        adapter.clearTranslationCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so teamSquadResponse is the same LiveData instance for every
        // fragment of this activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        adapter.setCoroutineScope(viewLifecycleOwner.lifecycleScope)

        // The ids must be set before loadTeamMatches reads them, and the observer is registered
        // before the request is made.
        setupArguments()
        setupRecyclerView()
        observeViewModel()
        loadTeamMatches()
    }

    private fun loadTeamMatches() {
        showLoading(true)
        // Home takes priority: with homeTeamId=10 and awayTeamId=20, only team 10 is requested;
        // the away id is used only when home is -1.
        when {
            homeTeamId != -1 -> mainViewModel.getTeamSquad(homeTeamId)
            awayTeamId != -1 -> mainViewModel.getTeamSquad(awayTeamId)
            else -> {
                showLoading(false)
                Log.e(TAG, "Error: Both homeTeamId and awayTeamId are invalid")
            }
        }
    }

    @SuppressLint("NewApi")
    private fun observeViewModel() {
        mainViewModel.teamSquadResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    showLoading(false)
                    // Only the first response entry is used; a null at any step or an empty list
                    // leaves the adapter's previous data in place.
                    val players = response.data?.response?.firstOrNull()?.players
                    if (!players.isNullOrEmpty()) {
                        adapter.setData(players)
                        Log.d(TAG, "observeViewModel: ${players.size} players loaded")
                    } else {
                        Log.d(TAG, "observeViewModel: No players found")
                    }
                }
                is NetworkResult.Loading -> {
                    showLoading(true)
                    Log.d(TAG, "observeViewModel: Loading squad data")
                }
                is NetworkResult.Failure -> {
                    showLoading(false)
                    Log.e(TAG, "observeViewModel: Failed to load squad: ${response.message}")
                }
            }
        }
    }

    // Team ids come from the hosting activity's intent extras
    private fun setupArguments() {
        requireActivity().intent?.let { intent ->
            homeTeamId = intent.getIntExtra("homeTeamId", -1)
            awayTeamId = intent.getIntExtra("awayTeamId", -1)
            Log.d(TAG, "setupArguments: homeTeamId=$homeTeamId, awayTeamId=$awayTeamId")
        }
    }

    private fun setupRecyclerView() {
        binding.headRecycle.layoutManager = LinearLayoutManager(binding.headRecycle.context)
        binding.headRecycle.adapter = adapter
    }

    private fun showLoading(isLoading: Boolean) {
        // The progress bar and the list always have opposite visibility.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.headRecycle.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
