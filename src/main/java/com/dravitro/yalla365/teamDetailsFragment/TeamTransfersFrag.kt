/*
 * Shows a team's transfers in a list backed by an activity-scoped MainViewModel. onViewCreated
 * reads the home and away team ids from the activity's intent, binds the adapter and starts
 * observing teamTransferResponse. Only then does it request transfers for the home team, or for
 * the away team if the home id is -1. Two helpers drive the visibility of spinner, list and empty
 * message, and both write the list's visibility. So the later call in each pair decides whether
 * the list shows.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.adapter.TeamTransferAdapter
import com.dravitro.yalla365.databinding.FragmentTeamTransfersBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamTransfersFrag : Hilt_TeamTransfersFrag() {
    private lateinit var binding: FragmentTeamTransfersBinding
    private lateinit var adapter: TeamTransferAdapter
    private lateinit var mainViewModel: MainViewModel
    /**
     * -1 means no id, and the value stays -1 when the intent is null or lacks the extra.
     */
    private var homeTeamId: Int = -1
    private var awayTeamId: Int = -1
    private val TAG = "TeamTransfersFrag"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamTransfersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner is the activity, so this same MainViewModel instance and its last transfer
        // result are shared with other fragments of that activity.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Order matters here: the ids must be read before loadTeamTransfers runs, and the adapter
        // must exist before any result reaches setData.
        setupArguments()
        setupRecyclerView()
        observeViewModel()
        loadTeamTransfers()
    }

    private fun setupArguments() {
        requireActivity().intent?.let {
            homeTeamId = it.getIntExtra("homeTeamId", -1)
            awayTeamId = it.getIntExtra("awayTeamId", -1)
            Log.d(TAG, "setupArguments: homeTeamId=$homeTeamId, awayTeamId=$awayTeamId")
        } ?: Log.e(TAG, "setupArguments: Intent is null")
    }

    private fun setupRecyclerView() {
        adapter = TeamTransferAdapter()
        binding.headRecycle.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TeamTransfersFrag.adapter
        }
    }

    @SuppressLint("NewApi")
    private fun observeViewModel() {
        mainViewModel.teamTransferResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    // showLoading hides the list, but the next call sets it back to VISIBLE, so
                    // while loading both the spinner and the list are visible.
                    showLoading(true)
                    showNoTransfersMessage(false)
                    Log.d(TAG, "observeViewModel: Loading transfers data")
                }

                is NetworkResult.Success -> {
                    showLoading(false)
                    // takeIf turns an empty list into null, so null data, a null response and zero
                    // transfers all take the message branch.
                    val transfers = result.data?.response?.takeIf { it.isNotEmpty() }
                    if (transfers != null) {
                        adapter.setData(transfers)
                        showNoTransfersMessage(false)
                        Log.d(TAG, "observeViewModel: ${transfers.size} transfers loaded")
                    } else {
                        showNoTransfersMessage(true)
                        Log.d(TAG, "observeViewModel: No transfers found")
                    }
                }

                is NetworkResult.Failure -> {
                    showLoading(false)
                    showNoTransfersMessage(true)
                    Log.e(TAG, "observeViewModel: Failed to load transfers: ${result.message}")
                }
            }
        }
    }

    private fun loadTeamTransfers() {
        // Puts the view into its loading state before the request, whether or not the view model
        // ever emits Loading.
        showLoading(true)
        showNoTransfersMessage(false)
        when {
            // The home id takes precedence. homeTeamId -1 with awayTeamId 33 fetches team 33, and
            // when both are -1 no request is made and the empty message is shown.
            homeTeamId != -1 -> {
                Log.d(TAG, "loadTeamTransfers: Fetching transfers for homeTeamId=$homeTeamId")
                mainViewModel.getTeamTransfer(homeTeamId)
            }

            awayTeamId != -1 -> {
                Log.d(TAG, "loadTeamTransfers: Fetching transfers for awayTeamId=$awayTeamId")
                mainViewModel.getTeamTransfer(awayTeamId)
            }

            else -> {
                showLoading(false)
                showNoTransfersMessage(true)
                Log.e(
                    TAG,
                    "loadTeamTransfers: Error: Both homeTeamId and awayTeamId are invalid"
                )
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.headRecycle.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun showNoTransfersMessage(show: Boolean) {
        binding.noTransfersMessage.visibility = if (show) View.VISIBLE else View.GONE
        // This also writes the list's visibility, overriding whatever showLoading set just before
        // it.
        binding.headRecycle.visibility = if (show) View.GONE else View.VISIBLE
    }
}
