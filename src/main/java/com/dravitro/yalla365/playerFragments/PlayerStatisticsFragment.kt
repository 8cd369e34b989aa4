/*
 * Shows the first statistics entry of a player Response, read from this fragment's arguments under
 * the key "playerResponse", as a list of label/value rows. onViewCreated sets up the list, then
 * either reads the arguments or shows an offline error if there is no connection, and the retry
 * button repeats that same check. Data flows from processArguments through updateStatistics to
 * buildStatsList, which turns a Statistic into StatItem rows for PlayerStatsAdapter. Four panes
 * (spinner, list, empty text, error layout) are switched by the show helpers. A visible error
 * layout also serves as a sign that a failure was already reported.
 */
package com.dravitro.yalla365.playerFragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dravitro.yalla365.adapter.playerAdapters.PlayerStatsAdapter
import com.dravitro.yalla365.databinding.FragmentPlayerStatisticsBinding
import com.dravitro.yalla365.playerData.Response
import com.dravitro.yalla365.playerData.Statistic

class PlayerStatisticsFragment : Fragment() {
    
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so every show helper must run while the view exists.
     */
    private var _binding: FragmentPlayerStatisticsBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in setupRecyclerView, which must run before updateStatistics submits rows, or the
     * lateinit access throws.
     */
    private lateinit var statsAdapter: PlayerStatsAdapter



    private fun setupRecyclerView() {
        statsAdapter = PlayerStatsAdapter()
        binding.playerStatsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = statsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Each show helper sets all four panes, so exactly one state is visible no matter which state
     * came before.
     */
    private fun showContent() {
        binding.loadingIndicator.visibility = View.GONE
        binding.playerStatsRecyclerView.visibility = View.VISIBLE
        binding.emptyStateText.visibility = View.GONE
        binding.errorLayout.root.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.loadingIndicator.visibility = View.GONE
        binding.playerStatsRecyclerView.visibility = View.GONE
        binding.emptyStateText.visibility = View.VISIBLE
        binding.errorLayout.root.visibility = View.GONE
    }

    private fun showError(message: String) {
        binding.loadingIndicator.visibility = View.GONE
        binding.playerStatsRecyclerView.visibility = View.GONE
        binding.emptyStateText.visibility = View.GONE
        binding.errorLayout.root.visibility = View.VISIBLE
        binding.errorLayout.errorMessage.text = message
        // The listener is set again on every error, but setOnClickListener replaces the previous
        // one, so only one handler stays attached.
        binding.errorLayout.retryButton.setOnClickListener { retryClick() }
    }

    /**
     * Called here only with true; the show call that follows hides the spinner again.
     */
    private fun showLoading(show: Boolean) {
        binding.loadingIndicator.visibility = if (show) View.VISIBLE else View.GONE
        binding.playerStatsRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
        binding.emptyStateText.visibility = View.GONE
        binding.errorLayout.root.visibility = View.GONE
    }

    /**
     * Repeats the connectivity check from onViewCreated, then rereads the same arguments bundle.
     */
    private fun retryClick() {
        if (isInternetAvailable()) {
            processArguments()
        } else {
            showNoInternetError()
        }
    }

    /**
     * Puts a short message in the error pane and shows a longer hint in a Snackbar on the root
     * view.
     */
    private fun showNoInternetError() {
        showError("لا يوجد اتصال بالإنترنت")
        Snackbar.make(
            binding.root,
            "يرجى التحقق من اتصال الإنترنت والمحاولة مرة أخرى",
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Needs both INTERNET and VALIDATED, so a network that is connected but not validated by the
     * system counts as offline. No active network, or no capabilities for it, returns false.
     */
    private fun isInternetAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * There are three outcomes. With no arguments or no Response under the key, the error pane is
     * shown. A Response with an empty statistics list gives the empty state. Otherwise only the
     * first Statistic is shown and later entries are ignored. Any exception thrown while
     * unparcelling falls through to a generic error.
     */
    private fun processArguments() {
        showLoading(true)
        try {
            arguments?.let { bundle ->
                val playerResponse = bundle.getParcelable<Response>("playerResponse")
                playerResponse?.let {
                    it.statistics.firstOrNull()?.let { statistic ->
                        updateStatistics(statistic)
                    } ?: showEmptyState()
                } ?: showError("لم يتم العثور على بيانات اللاعب")
            } ?: showError("لم يتم العثور على بيانات اللاعب")
        } catch (e: Exception) {
            showError("حدث خطأ أثناء معالجة البيانات")
        }
    }

    private fun updateStatistics(statistic: Statistic) {
        try {
            // An empty result shows the empty state, unless an error is already shown. A
            // non-empty one is handed to the adapter before the list is revealed.
            val stats = buildStatsList(statistic)
            if (stats.isEmpty()) {
                if (binding.errorLayout.root.visibility != View.VISIBLE) showEmptyState()
            } else {
                statsAdapter.submitList(stats)
                showContent()
            }
        } catch (e: Exception) {
            showError("حدث خطأ أثناء تحديث الإحصائيات")
        }
    }

    /**
     * Rows are built in a fixed order. A group is skipped whole when its object is null, but
     * goals, assists, matches, started and minutes are always added, with 0 as the default. So the
     * list holds at least five rows unless an exception occurs. In that case the error pane is
     * shown and an empty list is returned, which updateStatistics detects through the pane's
     * visibility.
     */
    private fun buildStatsList(statistic: Statistic): List<PlayerStatsAdapter.StatItem> {
        return try {
            mutableListOf<PlayerStatsAdapter.StatItem>().apply {
                // Basic Stats
                statistic.games?.let { games ->
                    games.rating?.let { if (it.isNotEmpty()) add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_RATING, it)) }
                }

                // Goals and Assists
                add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_GOALS, (statistic.goals?.total ?: 0).toString()))
                add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_ASSISTS, (statistic.goals?.assists ?: 0).toString()))

                // Games Info
                add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_MATCHES, (statistic.games?.appearences ?: 0).toString()))
                add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_STARTED, (statistic.games?.lineups ?: 0).toString()))
                add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_MINUTES, (statistic.games?.minutes ?: 0).toString()))

                // Shots and Passes
                statistic.shots?.let { shots ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_SHOTS, "${shots.on}/${shots.total}"))
                }

                statistic.passes?.let { passes ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_PASSES, passes.total.toString()))
                    // Accuracy gets a percent sign appended, so 85 becomes "85%". The row is left
                    // out when accuracy is null.
                    passes.accuracy?.let { add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_PASS_ACCURACY, "$it%")) }
                }

                // Dribbles
                statistic.dribbles?.let { dribbles ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_DRIBBLES, "${dribbles.success}/${dribbles.attempts}"))
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_DRIBBLES_SUCCESS, dribbles.success.toString()))
                }

                // Duels
                statistic.duels?.let { duels ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_DUELS, "${duels.won}/${duels.total}"))
                }

                // Tackles
                statistic.tackles?.let { tackles ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_TACKLES, tackles.total.toString()))
                    // The successful-tackles label takes its value from blocks, and shows 0 when
                    // blocks is null.
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_SUCCESSFUL_TACKLES, (tackles.blocks ?: 0).toString()))
                }

                // Fouls
                statistic.fouls?.let { fouls ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_FOULS_DRAWN, fouls.drawn.toString()))
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_FOULS_COMMITTED, fouls.committed.toString()))
                }

                // Cards
                statistic.cards?.let { cards ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_YELLOW_CARDS, cards.yellow.toString()))
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_RED_CARDS, cards.red.toString()))
                }

                // Penalty
                statistic.penalty?.let { penalty ->
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_PENALTY_SCORED, penalty.scored.toString()))
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_PENALTY_MISSED, penalty.missed.toString()))
                    // Saved penalties show 0 when null, unlike scored and missed, which are
                    // printed as they are.
                    add(PlayerStatsAdapter.StatItem(PlayerStatsAdapter.LABEL_PENALTY_SAVED, (penalty.saved ?: 0).toString()))
                }
            }
        } catch (e: Exception) {
            // The error pane is shown here, before returning empty, so the caller does not replace
            // it with the empty state.
            showError("حدث خطأ أثناء بناء قائمة الإحصائيات")
            emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPlayerStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before processArguments can reach submitList.
        setupRecyclerView()
        
        if (isInternetAvailable()) {
            processArguments()
        } else {
            showNoInternetError()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed. Any
        // later binding access throws.
        _binding = null
    }
}
