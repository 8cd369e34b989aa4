package com.dravitro.yalla365.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.auth.FirebaseAuth
import com.dravitro.yalla365.LoginActivity
import com.dravitro.yalla365.TeamSelectionActivity
import com.dravitro.yalla365.adapter.FavoriteMatchesAdapter
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.FragmentFavouriteBinding
import com.dravitro.yalla365.databinding.NativeAdLayoutBinding
import com.dravitro.yalla365.manager.NativeAdManager
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.viewmodels.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Favourites tab: the matches of the favourite teams and leagues over the next week
 * (FavouriteViewModel), filtered by the search field, with a native ad in the ad slot.
 */
@AndroidEntryPoint
class Favourite : Hilt_Favourite() {

    private var _binding: FragmentFavouriteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var translateAdapter: TranslateAdapter

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    private val viewModel: FavouriteViewModel by viewModels()
    private lateinit var favoriteMatchesAdapter: FavoriteMatchesAdapter
    private var allMatches: List<Response> = emptyList()
    private var isLoading = false
    private var nativeAd: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavouriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSearchView()
        binding.retryButton.setOnClickListener { retry() }
        binding.addFav.setOnClickListener { openTeamSelection() }
        binding.signInButton.setOnClickListener { signIn() }
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        updateSignInButton()
        observeUiState()
        setupNativeAd()
        viewModel.fetchFavoriteMatches()
    }

    override fun onResume() {
        super.onResume()
        // The user may have signed in, or changed favourites, on another screen.
        updateSignInButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdManager.stopAdLoad()
        nativeAdManager.destroyNativeAd(nativeAd)
        nativeAd = null
        binding.favoriteMatchesRecyclerView.adapter = null
        _binding = null
    }

    private fun setupRecyclerView() {
        favoriteMatchesAdapter = FavoriteMatchesAdapter(requireContext())
        binding.favoriteMatchesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = favoriteMatchesAdapter
        }
    }

    private fun setupSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                showMatches(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                showMatches(newText.orEmpty())
                return true
            }
        })
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: FavouriteViewModel.UiState) {
        val b = _binding ?: return
        isLoading = state.isLoading
        b.swipeRefreshLayout.isRefreshing = state.isLoading || state.isRefreshing
        allMatches = state.matches
        // An error replaces the list only when there is nothing to show.
        if (state.error != null && state.matches.isEmpty()) {
            b.errorMessageTextView.text = state.error
            b.errorLayout.visibility = View.VISIBLE
            b.emptyStateLayout.visibility = View.GONE
            b.favoriteMatchesRecyclerView.visibility = View.GONE
            return
        }
        b.errorLayout.visibility = View.GONE
        showMatches(b.searchView.query?.toString().orEmpty())
    }

    /**
     * Shows the matches whose team or league name, English or translated, contains the query.
     */
    private fun showMatches(query: String) {
        val b = _binding ?: return
        val matches = if (query.isBlank()) allMatches else allMatches.filter { match ->
            listOfNotNull(match.teams.home.name, match.teams.away.name, match.league.name).any { name ->
                name.contains(query, ignoreCase = true) ||
                    translateAdapter.translate(name).contains(query, ignoreCase = true)
            }
        }
        favoriteMatchesAdapter.updateMatches(matches)
        // The adapter keeps only favourite teams' matches, so its count decides the empty state.
        val isEmpty = favoriteMatchesAdapter.itemCount == 0
        b.emptyStateLayout.visibility = if (isEmpty && !isLoading) View.VISIBLE else View.GONE
        b.favoriteMatchesRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * The sign-in prompt shows only while no account is signed in.
     */
    private fun updateSignInButton() {
        val b = _binding ?: return
        b.signInButton.visibility =
            if (FirebaseAuth.getInstance().currentUser == null) View.VISIBLE else View.GONE
    }

    private fun setupNativeAd() {
        // The callbacks hop to the UI thread.
        nativeAdManager.loadNativeAd(
            requireContext(),
            onAdLoaded = { ad -> activity?.runOnUiThread { onNativeAdLoaded(ad) } },
            onAdFailedToLoad = { activity?.runOnUiThread { hideAdView() } }
        )
    }

    /**
     * Puts the loaded native ad into the ad slot; an ad arriving after the view is gone is
     * destroyed.
     */
    private fun onNativeAdLoaded(ad: NativeAd) {
        val b = _binding
        if (b == null || !isAdded) {
            nativeAdManager.destroyNativeAd(ad)
            return
        }
        nativeAdManager.destroyNativeAd(nativeAd)
        nativeAd = ad
        val adBinding = NativeAdLayoutBinding.inflate(layoutInflater)
        nativeAdManager.populateNativeAdView(ad, adBinding.root)
        b.adView.removeAllViews()
        b.adView.addView(adBinding.root)
        b.adView.visibility = View.VISIBLE
    }

    private fun hideAdView() {
        _binding?.adView?.visibility = View.GONE
    }

    private fun retry() {
        _binding?.errorLayout?.visibility = View.GONE
        viewModel.fetchFavoriteMatches(forceRefresh = true)
    }

    /**
     * Favourite teams are chosen on the team selection screen.
     */
    private fun openTeamSelection() {
        startActivity(Intent(requireContext(), TeamSelectionActivity::class.java))
    }

    /**
     * Sign-in gate: without an account the user goes to LoginActivity; a signed-in user (the
     * button is normally hidden then) goes to Settings, which holds the account.
     */
    private fun signIn() {
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            findNavController().navigate(FavouriteDirections.actionFavouriteToSetting())
        }
    }

    /**
     * The spinner then follows uiState; refreshMatches is skipped while a refresh already runs.
     */
    private fun refresh() {
        Log.d(TAG, "Swipe refresh")
        viewModel.refreshMatches()
    }

    companion object {
        private const val TAG = "Favourite"
    }
}
