/*
 * Shows the head-to-head match list for the fixture the host activity was opened for, reading the
 * `h2h` key from the activity's intent and passing it to `MainViewModel.getHeadToHead`. The result
 * comes back through `headToHeadResponse`, and the observer switches among a progress bar, the
 * `headRecycle` list and an error text. Exactly one of the three is visible at a time. The binding
 * is valid only between `onCreateView` and `onDestroyView`. The adapter has to exist before
 * `setupRecyclerView` runs.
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
import com.dravitro.yalla365.adapter.HeadToHeadAdapter
import com.dravitro.yalla365.databinding.FragmentMatchHeadToHeadBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchHeadToHead : Hilt_MatchHeadToHead() {

    private val TAG = "MatchHeadToHead"
    /**
     * Holds the binding only from `onCreateView` until `onDestroyView`; `binding` unwraps it with
     * `!!`, so reading it outside that window throws a NullPointerException.
     */
    private var _binding: FragmentMatchHeadToHeadBinding? = null
    private val binding get() = _binding!!
    private lateinit var headToHeadAdapter: HeadToHeadAdapter
    private lateinit var mainViewModel: MainViewModel
    /**
     * `leagueId` and `seasonId` are only logged in this class; `h2h` is the one value that drives
     * the request.
     */
    private var leagueId: Int? = null
    private var seasonId: Int? = null
    private var h2h: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate called")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView called")
        _binding = FragmentMatchHeadToHeadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated called")

        // Must be created before `setupRecyclerView`, which attaches it; reading the `lateinit`
        // property earlier throws UninitializedPropertyAccessException.
        headToHeadAdapter = HeadToHeadAdapter()
        // Scoped to the activity, so this fragment shares the same ViewModel instance, and its
        // `headToHeadResponse`, with other fragments of that activity.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        setupRecyclerView()

        // Retrieve data from intent
        val intent: Intent? = requireActivity().intent
        // A missing int extra comes back as -1 and a missing string extra as null; when `h2h`
        // stays null no head-to-head request is issued below.
        intent?.let {
            leagueId = it.getIntExtra("leagueId", -1)
            seasonId = it.getIntExtra("seasonId", -1)
            h2h = it.getStringExtra("h2h")

            Log.d(TAG, "Received LeagueId: $leagueId")
            Log.d(TAG, "Received seasonId: $seasonId")
            Log.d(TAG, "Received h2h: $h2h")
        }

        // Fetch data using h2h
        h2h?.let { mainViewModel.getHeadToHead(it) }

        // Observe data changes
        observeHeadToHeadData()
    }

    private fun observeHeadToHeadData() {
        // Bound to `viewLifecycleOwner`, so updates stop once the view is destroyed and never
        // reach the nulled binding.
        mainViewModel.headToHeadResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // A Success carrying null data changes no view, so whatever state was showing
                    // stays.
                    result.data?.let { data ->
                        if (data.response.isNotEmpty()) {
                            headToHeadAdapter.setData(data.response)
                            showRecyclerView()
                        } else {
                            // A successful but empty response is shown through the error view with
                            // the no-data text, not as an empty list.
                            showErrorView(getString(AppResources.string.no_data_available))
                        }
                    }
                }
                is NetworkResult.Failure -> {
                    // Falls back to the generic string when the failure has no message; the log
                    // line still prints the raw, possibly null, message.
                    val errorMessage = result.message ?: getString(AppResources.string.something_went_wrong)
                    showErrorView(errorMessage)
                    Log.d(TAG, "Error: ${result.message}")
                }
                is NetworkResult.Loading -> {
                    showLoading()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.headRecycle.apply {
            adapter = headToHeadAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showRecyclerView() {
        with(binding) {
            progressBar.visibility = View.GONE
            headRecycle.visibility = View.VISIBLE
            errorMessage.visibility = View.GONE
        }
    }

    private fun showLoading() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            headRecycle.visibility = View.GONE
            errorMessage.visibility = View.GONE
        }
    }

    private fun showErrorView(message: String) {
        with(binding) {
            progressBar.visibility = View.GONE
            headRecycle.visibility = View.GONE
            errorMessage.visibility = View.VISIBLE
            errorMessage.text = message
        }
        // The message is shown both inline and as a long toast on every error.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView called")
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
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
