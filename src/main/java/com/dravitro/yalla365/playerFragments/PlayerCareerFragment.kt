/*
 * Shows a player's career history as a list of teams fetched through the MainViewModel shared with
 * the host activity. onViewCreated first attaches the adapter and registers the observer, and only
 * then asks the view model for teams using the "playerId" argument. Each NetworkResult state
 * switches which of the progress bar, list and error layout are visible. The binding exists only
 * between onCreateView and onDestroyView, and every helper that touches views relies on being
 * called inside that window.
 */
package com.dravitro.yalla365.playerFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravitro.yalla365.adapter.playerAdapters.PlayerCareerAdapter
import com.dravitro.yalla365.databinding.FragmentPlayerCareerBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerCareerFragment : Hilt_PlayerCareerFragment() {
    private var _binding: FragmentPlayerCareerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance and its data are shared with the host and its
     * other fragments and outlive this fragment's view.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var careerAdapter: PlayerCareerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlayerCareerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // The observer is registered before the request below so that the Loading and Success
        // updates from that request reach it.
        observePlayerTeams()

        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so a request is still made, with id
            // 0.
            val playerId = it.getInt("playerId")
            viewModel.getPlayerTeams(playerId)
        }
    }
    private fun setupRecyclerView() {
        careerAdapter = PlayerCareerAdapter()
        binding.rvCareer.apply {
            adapter = careerAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    private fun observePlayerTeams() {
        viewModel.playerTeamsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // This only hides the progress bar; showContent or showEmptyState then decide
                    // between list and error layout.
                    hideLoading()
                    // If data or its response is null, nothing else changes, and the list and
                    // error layout keep whatever visibility they had before.
                    response.data?.response?.let { teams ->
                        if (teams.isNotEmpty()) {
                            careerAdapter.submitList(teams)
                            showContent()
                        } else {
                            // A successful but empty list reuses the error layout with a fixed
                            // message instead of showing an empty list.
                            showEmptyState()
                        }
                    }
                }
                is NetworkResult.Loading -> showLoading()
                is NetworkResult.Failure -> {
                    hideLoading()
                    showError(response.message ?: "Unknown error occurred")
                }
                else -> Unit
            }
        }
    }


    private fun showLoading() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            rvCareer.visibility = View.GONE
            errorLayout.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showContent() {
        binding.apply {
            rvCareer.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        binding.apply {
            errorLayout.visibility = View.VISIBLE
            rvCareer.visibility = View.GONE
            errorMessage.text = "No career history available"
        }
    }

    private fun showError(message: String) {
        binding.apply {
            errorLayout.visibility = View.VISIBLE
            rvCareer.visibility = View.GONE
            errorMessage.text = message
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may live on.
        _binding = null
    }
}
