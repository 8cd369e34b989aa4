/*
 * Shows a cup's fixtures in a list split into round sections, with two toggle buttons that switch
 * between upcoming and finished matches. When the view is created, it reads a query map from the
 * arguments and asks the activity-scoped CupViewModel for fixtures. It observes that view model's
 * response LiveData on the main thread and flattens the result into header and match rows kept in
 * allItems. Each tab change re-filters allItems for the adapter without fetching again, and
 * tapping a match opens LeagueDetailsActivity with that fixture's ids. Four helper methods switch
 * the visibility of the progress bar, error text, empty message and list.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.dravitro.yalla365.LeagueDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.CupMatchesAdapter
import com.dravitro.yalla365.adapter.CupMatchesAdapter.RecyclerViewItem
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.FragmentCupMatchesBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.CupViewModel
import com.dravitro.yalla365.viewmodels.SharedCupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CupMatches : Fragment() {
    private lateinit var binding: FragmentCupMatchesBinding
    private lateinit var cupMatchesAdapter: CupMatchesAdapter
    private lateinit var sharedViewModel: SharedCupViewModel
    private var leagueName: String? = null
    private var leagueQuery: HashMap<String, String>? = null
    /**
     * Holds "coming" or "ended". It starts at "coming" to match the button selected in
     * setupButtons, and the click handlers compare against it so that tapping the active tab again
     * does nothing.
     */
    private var currentFilter = "coming"
    /**
     * Flat list built in fetchMatches, with each round's LeagueRound header followed by that
     * round's MatchItems. filterAndDisplayMatches only reads it, and it stays empty until a
     * successful, non-empty response arrives.
     */
    private var allItems: List<CupMatchesAdapter.RecyclerViewItem> = emptyList()

    internal lateinit var cupViewModel: CupViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCupMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity's store, so they are shared with other fragments
        // of the same activity and outlive this fragment's view.
        cupViewModel = ViewModelProvider(requireActivity()).get(CupViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedCupViewModel::class.java]

        // The adapter's click callback passes the fixture id and the full Response of the tapped
        // match.
        cupMatchesAdapter =
            CupMatchesAdapter { fixtureId, matchData ->
                navigateToLeagueDetails(fixtureId, matchData)
            }

        // The as? cast checks only that the value is a HashMap, because type arguments are erased
        // at run time. If the argument is missing or of another type, leagueQuery stays null and
        // no fetch starts.
        arguments?.let {
            leagueName = it.getString("leagueName")
            // Safely cast leagueQuery and handle the potential null value
            leagueQuery = it.getSerializable("leagueQuery") as? HashMap<String, String>
        }

        setupButtons()
        setupRecyclerView()

        leagueQuery?.let {
            fetchMatches(it)
        }
    }

    private fun setupButtons() {
        binding.comingMatch.setOnClickListener { onComingMatchClicked() }
        binding.endMatch.setOnClickListener { onEndMatchClicked() }
        // The initial selection must agree with the initial value of currentFilter.
        selectButton(binding.comingMatch)
    }

    private fun onComingMatchClicked() {
        if (currentFilter != "coming") {
            currentFilter = "coming"
            selectButton(binding.comingMatch)
            filterAndDisplayMatches()
        }
    }

    private fun onEndMatchClicked() {
        if (currentFilter != "ended") {
            currentFilter = "ended"
            selectButton(binding.endMatch)
            filterAndDisplayMatches()
        }
    }

    /**
     * Styles both tabs in one pass so that only the chosen one looks selected. It gets white text,
     * a green tint and no stroke, while the other gets a fixed hex text colour, a transparent tint
     * and a 1-pixel stroke.
     */
    private fun selectButton(selectedButton: MaterialButton) {
        listOf(binding.endMatch, binding.comingMatch).forEach { button ->
            val isSelected = button == selectedButton
            button.isSelected = isSelected
            button.setTextColor(
                if (isSelected) ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ) else Color.parseColor("#808080")
            )
            button.backgroundTintList = ColorStateList.valueOf(
                if (isSelected) ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                ) else Color.TRANSPARENT
            )
            button.strokeWidth = if (isSelected) 0 else 1
        }
    }

    private fun setupRecyclerView() {
        binding.cupRecyclerView.apply {
            adapter = cupMatchesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The h2h extra joins the two team ids with a hyphen, so home 33 and away 40 give "33-40".
     */
    private fun navigateToLeagueDetails(fixtureId: Int, matchData: Response) {
        val intent = Intent(requireContext(), LeagueDetailsActivity::class.java).apply {
            putExtra("fixtureId", fixtureId)
            putExtra("matchData", matchData)
            putExtra("leagueId", matchData.league.id)
            putExtra("seasonId", matchData.league.season)
            putExtra("homeTeamId", matchData.teams.home.id)
            putExtra("awayTeamId", matchData.teams.away.id)
            putExtra("h2h", "${matchData.teams.home.id}-${matchData.teams.away.id}")
        }
        startActivity(intent)
    }


    private fun fetchMatches(query: HashMap<String, String>) {
        showLoading()
        // getCupFixtures is called on the IO dispatcher, and the switch to Main is needed because
        // LiveData observers must be added on the main thread. Tying the observer to
        // viewLifecycleOwner removes it when the view is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                cupViewModel.getCupFixtures(query)

                withContext(Dispatchers.Main) {
                    cupViewModel.response.observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is NetworkResult.Success -> {
                                hideLoading()
                                val matches = result.data?.response
                                if (!matches.isNullOrEmpty()) {
                                    // groupBy keeps rounds in the order their first match appears,
                                    // so [A1, B1, A2] becomes A-header, A1, A2, B-header, B1. Each
                                    // header reuses the league object of its round's first match.
                                    allItems = matches.groupBy { it.league.round }
                                        .flatMap { (round, matches) ->
                                            listOf(RecyclerViewItem.LeagueRound(matches[0].league)) +
                                                    matches.map {
                                                        RecyclerViewItem.MatchItem(
                                                            it
                                                        )
                                                    }
                                        }
                                    filterAndDisplayMatches()
                                } else {
                                    // A null body and an empty match list both end up here.
                                    showError("No matches available.")
                                }
                            }

                            is NetworkResult.Failure -> {
                                hideLoading()
                                showError(result.message ?: "An error occurred.")
                            }

                            is NetworkResult.Loading -> {
                                showLoading()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by getCupFixtures or while the observer is registered.
                // Results that arrive later through the observer are handled by the branches
                // above.
                withContext(Dispatchers.Main) {
                    hideLoading()
                    showError("An unexpected error occurred.")
                }
            }
        }
    }

    /**
     * Collects each round's kept items in roundMatches and writes them out under a fresh header
     * when the next header or the end of the list is reached, so rounds with nothing kept get no
     * header. With allItems empty, the result is the no-matches message.
     */
    internal fun filterAndDisplayMatches() {
        val filteredItems = mutableListOf<RecyclerViewItem>()
        // Set by the first "NS" match and never reset during the pass, so in "coming" mode
        // everything after that match is kept, including later rounds.
        var isAnyNonFTMatchDisplayed = false
        val roundMatches = mutableListOf<RecyclerViewItem.MatchItem>()

        // For example, R1 [FT, FT], R2 [FT, NS, NS] and R3 [NS] under "coming" give R2 with two
        // rows and R3 with one. Under "ended" they give R1 with two rows and R2 with one.
        allItems.forEach { item ->
            when (item) {
                is RecyclerViewItem.LeagueRound -> {
                    // Add the previous round if it has matches that meet the criteria
                    if (roundMatches.isNotEmpty() && (currentFilter == "ended" || (currentFilter == "coming" && isAnyNonFTMatchDisplayed))) {
                        filteredItems.add(
                            RecyclerViewItem.LeagueRound(
                                (roundMatches.first()).matchData.league
                            )
                        )
                        filteredItems.addAll(roundMatches)
                    }
                    item.leagueRound.round
                    // Starts collecting the next round, so the previous round has to be flushed
                    // before this clear.
                    roundMatches.clear()
                }

                is RecyclerViewItem.MatchItem -> {
                    when (currentFilter) {
                        "coming" -> {
                            // Matches before the first "NS" one are dropped in this mode, whatever
                            // their status.
                            if (item.matchData.fixture.status.short == "NS") {
                                if (!isAnyNonFTMatchDisplayed) {
                                    isAnyNonFTMatchDisplayed = true
                                }
                                roundMatches.add(item)
                            } else if (isAnyNonFTMatchDisplayed) {
                                // Once a not-started match has been seen, every later match is kept
                                roundMatches.add(item)
                            }
                        }

                        "ended" -> {
                            // Only these short codes count as ended. Any other status is
                            // dropped from this tab.
                            if (listOf(
                                    "FT",
                                    "AET",
                                    "PEN"
                                ).contains(item.matchData.fixture.status.short)
                            ) {
                                roundMatches.add(item)
                            }
                        }
                    }
                }
            }
        }

        // Add the last round if it meets the criteria
        if (roundMatches.isNotEmpty() && (currentFilter == "ended" || (currentFilter == "coming" && isAnyNonFTMatchDisplayed))) {
            // Flushes the final round, because no later header will trigger it.
            filteredItems.add(
                RecyclerViewItem.LeagueRound(
                    roundMatches.first().matchData.league
                )
            )
            filteredItems.addAll(roundMatches)
        }

        if (filteredItems.isEmpty()) {
            // The adapter keeps its previous rows here, and only the list view is hidden.
            showNoMatchesMessage()
        } else {
            hideNoMatchesMessage()
            cupMatchesAdapter.setData(filteredItems)
        }
    }


    /**
     * Hides everything except the progress bar. hideLoading only hides the bar, so callers must
     * then show an error or the list.
     */
    internal fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE
        binding.cupRecyclerView.visibility = View.GONE
        binding.noMatchesMessage.visibility = View.GONE
    }

    internal fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Leaves the progress bar unchanged, so callers hide it first.
     */
    internal fun showError(message: String) {
        binding.errorMessage.text = message
        binding.errorMessage.visibility = View.VISIBLE
        binding.cupRecyclerView.visibility = View.GONE
        binding.noMatchesMessage.visibility = View.GONE
    }

    private fun showNoMatchesMessage() {
        binding.noMatchesMessage.visibility = View.VISIBLE
        binding.cupRecyclerView.visibility = View.GONE
    }

    /**
     * This is the only method that makes the list visible again after showLoading or showError has
     * hidden it.
     */
    private fun hideNoMatchesMessage() {
        binding.noMatchesMessage.visibility = View.GONE
        binding.cupRecyclerView.visibility = View.VISIBLE
    }

}
