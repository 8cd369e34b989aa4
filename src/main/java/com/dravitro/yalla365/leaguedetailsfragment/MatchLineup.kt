/*
 * Shows one team's match line-up for a fixture whose ids arrive as extras on the host activity's
 * intent. The starting eleven is laid onto fixed pitch slots chosen from the formation string, the
 * substitutes and squad go into a list adapter, and the coach and per-player match statistics fill
 * in around them. A team-card click flips isHomeTeam and asks MainViewModel for that team's
 * lineup, the fixture's player statistics and the team's squad. Results return through three
 * LiveData observers, and because one lineup stream serves both teams, handlers compare the
 * response's team id with selectedTeamId before drawing. playerLayouts links player ids to slots
 * so that later statistics and photos land on the right slot.
 */
package com.dravitro.yalla365.leaguedetailsfragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.dravitro.yalla365.PlayerDetailsActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.LineupSubsAdapter
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.databinding.FragmentMatchLineupBinding
import com.dravitro.yalla365.databinding.PlayerPositionBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.lineupData.MatchLineupData
import com.dravitro.yalla365.lineupData.StartXI
import com.dravitro.yalla365.playerStaticData.PlayerStaticData
import com.dravitro.yalla365.playerStaticData.Statistic
import com.dravitro.yalla365.teamSquadData.TeamSquadData
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects translationService into this fragment before its lifecycle callbacks run, and the
 * fragment otherwise behaves as a plain Fragment whose view is rebuilt on each onCreateView.
 */
@AndroidEntryPoint
class MatchLineup : Hilt_MatchLineup() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below uses !! and so
     * throws if read while no view exists.
     */
    private var _binding: FragmentMatchLineupBinding? = null
    /**
     * viewModels() scopes MainViewModel to this fragment, so its lineup, statistics and squad
     * LiveData are the ones observed here and are not shared with sibling fragments.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * These ids are filled from intent extras in onViewCreated; a missing extra becomes -1 rather
     * than null, so they stay null only when no intent was read.
     */
    private var fixtureId: Int? = null
    private var homeTeamId: Int? = null
    private var awayTeamId: Int? = null
    private var leagueId: Int? = null
    private var seasonId: Int? = null
    /**
     * Starts on the home team and changes only in the two card click listeners; every handler that
     * draws the pitch, the coach or the substitute list compares against it through
     * selectedTeamId.
     */
    private var isHomeTeam = true
    /** The team whose line-up is on the pitch. */
    private val selectedTeamId get() = if (isHomeTeam) homeTeamId else awayTeamId
    private var allPlayersLoaded = false
    /**
     * Created in setupRecyclerView during onViewCreated, before observeViewModel registers the
     * handlers that call it.
     */
    lateinit var lineupSubsAdapter: LineupSubsAdapter
    /**
     * Read from shared preferences in onCreateView with true as the default; when false the name
     * helpers return names without calling translationService.
     */
    private var isArabic: Boolean = true
    private var translateAdapter: TranslateAdapter? = null
    /**
     * Player id to the pitch slot currently showing that player; setupPlayers clears it first, so
     * after a team switch it holds only the new eleven, and statistics or photos for ids not in it
     * are ignored.
     */
    private val playerLayouts = mutableMapOf<Int, PlayerPositionBinding>()
    /**
     * Photo URL per player id, filled from every squad response and never cleared, so photos of
     * both teams accumulate and are reused when a slot is drawn again.
     */
    private val playerImages = mutableMapOf<Int, String?>()

    @Inject
    lateinit var translationService: TranslationService

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchLineupBinding.inflate(inflater, container, false)
        val sharedPref =
            requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        isArabic = sharedPref.getBoolean("language", true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and the old view
        // hierarchy is not held by the fragment.
        _binding = null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translateAdapter = TranslateAdapter(binding.root.context)

        // Hides the lineup, substitutes and coach sections until a lineup for the selected team is
        // drawn; team names, formations and logos stay visible.
        setAllViewsGone()
        // Must run before observeViewModel, because the observers call lineupSubsAdapter as soon
        // as a value is delivered.
        setupRecyclerView()

        // Initialize formation displays
        binding.apply {
            // The dash stays until setupLineup receives that team's lineup, and is also what
            // setupLineup writes when the lineup has no formation.
            homeFormation.text = "-"
            awayFormation.text = "-"
        }

        // Receive data from intent
        requireActivity().intent?.let {
            // getIntExtra returns the -1 default for an absent extra, so these fields become -1,
            // and only fixtureId is tested for that value below.
            fixtureId = it.getIntExtra("fixtureId", -1)
            homeTeamId = it.getIntExtra("homeTeamId", -1)
            awayTeamId = it.getIntExtra("awayTeamId", -1)
            leagueId = it.getIntExtra("leagueId", -1)
            seasonId = it.getIntExtra("seasonId", -1)
            Log.d("MatchLineup", "Received fixtureId: $fixtureId")
            Log.d("MatchLineup", "Received homeTeamId: $homeTeamId")
            Log.d("MatchLineup", "Received awayTeamId: $awayTeamId")
            Log.d("MatchLineup", "Received leagueId: $leagueId")
            Log.d("MatchLineup", "Received seasonId: $seasonId")
            // Only a message is shown here; the rest of onViewCreated still runs after it.
            if (fixtureId == -1) {
                showError(getString(R.string.invalid_fixture_id))
            }
        }
        // Only the team logos are taken from the parcelled match data; without a matchData extra,
        // both logo loads receive null.
        val response = requireActivity().intent.getParcelableExtra<com.dravitro.yalla365.data.Response>("matchData")
        binding.homeTeamLogo.load(response?.teams?.home?.logo)
        binding.awayTeamLogo.load(response?.teams?.away?.logo)
        // Set up UI
        updateCardSelection(isHomeTeam)

        // Set click listeners for team selection
        binding.homeLineupCard.setOnClickListener {
            // Each click re-requests the team's lineup, the fixture statistics and the squad even
            // if that card was already selected; the observers drop results for the other team by
            // comparing ids.
            isHomeTeam = true
            updateCardSelection(isHomeTeam)
            fixtureId?.let { fetchMatchLineup(it, isHomeTeam) }
            fetchPlayerDetails(isHomeTeam)
        }
        binding.awayLineupCard.setOnClickListener {
            isHomeTeam = false
            updateCardSelection(isHomeTeam)
            fixtureId?.let { fetchMatchLineup(it, isHomeTeam) }
            fetchPlayerDetails(isHomeTeam)
        }

        // Observe LiveData
        observeViewModel()

        // Initial fetch for match lineup and player details
        fixtureId?.let { fixtureId ->
            fetchMatchLineup(fixtureId, true) // Fetch home team lineup
            // Both teams are requested at start so that each formation label gets filled; both
            // results arrive on the same LiveData, and setupLineup draws the pitch only for the
            // team matching isHomeTeam, which is home at start.
            fetchMatchLineup(fixtureId, false) // Fetch away team lineup
        }
        // Only the home squad is requested at start, matching the initially selected card.
        fetchPlayerDetails(true) // Fetch home team player details
    }

    /**
     * Hides the progress bar and the lineup, substitutes and coach sections before showing the
     * message, so any error blanks the pitch even if a lineup was already drawn.
     */
    fun showError(message: String) {
        hideLoading()
        setAllViewsGone()

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .show()

        Log.e("MatchLineup", "Error: $message")
    }

    /**
     * Requests one team's lineup plus the statistics of every player in the fixture; the
     * statistics request does not depend on the team, so each call repeats it. The isHomeTeam
     * parameter shadows the field of the same name.
     */
    private fun fetchMatchLineup(fixtureId: Int, isHomeTeam: Boolean) {
        val teamId = if (isHomeTeam) homeTeamId else awayTeamId
        if (teamId != null) {
            mainViewModel.getMatchLineup(fixtureId, teamId)
            mainViewModel.getPlayerFixtureStatistics(fixtureId)
        }
    }

    /**
     * Only the squad is requested here; the squad observer merges it into the substitute list and
     * refreshes the pitch photos.
     */
    private fun fetchPlayerDetails(isHomeTeam: Boolean) {
        val teamId = if (isHomeTeam) homeTeamId else awayTeamId
        if (teamId != null) {
            fetchTeamSquadData(teamId)
        }
    }

    private fun fetchTeamSquadData(teamId: Int) {
        mainViewModel.getTeamSquad(teamId)
    }

    /**
     * Runs on Dispatchers.Default; a null name becomes the localized unknown string, and in Arabic
     * mode that placeholder goes through translateText as well.
     */
    private suspend fun formatAndTranslateCoachName(coachName: String?): String {
        return withContext(Dispatchers.Default) {
            val name = coachName ?: getString(R.string.unknown)
            if (!isArabic) {
                return@withContext name
            }
            translationService.translateText(name)
        }
    }

    /**
     * Unlike the coach helper, in Arabic mode a single trailing period is removed before
     * translating, for example "M. Doe." is sent as "M. Doe"; in the other mode the name is
     * returned unchanged.
     */
    private suspend fun formatAndTranslatePlayerName(playerName: String?): String {
        return withContext(Dispatchers.Default) {
            if (!isArabic) {
                return@withContext playerName ?: getString(R.string.unknown_player)
            }

            if (playerName == null) {
                return@withContext translationService.translateText(getString(R.string.unknown_player))
            }

            // Check if name ends with a period
            if (playerName.endsWith(".")) {
                val nameWithoutPeriod = playerName.removeSuffix(".")
                translationService.translateText(nameWithoutPeriod)
            } else {
                translationService.translateText(playerName)
            }
        }
    }

    /**
     * take caps the list, so asking for more than four returns all four slots and the surplus
     * players are dropped by the zip in setupPlayersByPosition.
     */
    private fun getAttackingMidfielderLayouts(count: Int): List<PlayerPositionBinding> {
        return listOf(
            binding.attackingMidfielder1Layout,
            binding.attackingMidfielder2Layout,
            binding.attackingMidfielder3Layout,
            binding.attackingMidfielder4Layout
        ).take(count)
    }

    /**
     * A count above five yields the five defender slots; a count of zero yields an empty list and
     * places nobody.
     */
    private fun getDefenderLayouts(count: Int): List<PlayerPositionBinding> {
        return listOf(
            binding.defender1Layout,
            binding.defender2Layout,
            binding.defender3Layout,
            binding.defender4Layout,
            binding.defender5Layout
        ).take(count)
    }

    /**
     * A count above three yields the three forward slots, and zero yields none.
     */
    private fun getForwardLayouts(count: Int): List<PlayerPositionBinding> {
        return listOf(
            binding.forward1Layout,
            binding.forward2Layout,
            binding.forward3Layout
        ).take(count)
    }

    /**
     * Defensive and central midfielders share these five slots: defensive midfielders take the
     * first slots and central midfielders the slots after them.
     */
    private fun getMidfielderLayouts(count: Int): List<PlayerPositionBinding> {
        return listOf(
            binding.midfielder1Layout,
            binding.midfielder2Layout,
            binding.midfielder3Layout,
            binding.midfielder4Layout,
            binding.midfielder5Layout
        ).take(count)
    }

    /**
     * Used when a slotted player has no statistic entry, so badges left by a player shown earlier
     * in the same slot do not remain.
     */
    private fun hideAllPlayerStatistics(layout: PlayerPositionBinding) {
        layout.goal.visibility = View.GONE
        layout.yellowCard.visibility = View.GONE
        layout.redCard.visibility = View.GONE
        layout.substitution.visibility = View.GONE
        layout.assist.visibility = View.GONE
        layout.rating.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Falls back to season 2024 only when seasonId is null; a -1 from a missing extra is passed on
     * as is. Any exception from building or starting the intent is logged and shown through
     * showError, which also hides the lineup.
     */
    private fun navigateToPlayerDetails(playerId: Int) {
        try {
            val currentSeasonId = seasonId ?: 2024 // Default to 2024 if not available

            startActivity(PlayerDetailsActivity.createIntent(requireContext(), playerId, currentSeasonId))
        } catch (e: Exception) {
            Log.e("MatchLineup", "Error navigating to player details", e)
            showError(getString(R.string.error_navigating_to_player_details))
        }
    }

    /**
     * lifecycleScope runs on Dispatchers.Main.immediate, so the two observe calls inside the
     * launch are made at once on the main thread, before the squad observer below; all three are
     * removed when the view lifecycle ends.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Observe match lineup data
            mainViewModel.matchLineupResponse.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // setupLineup runs for every lineup response, including the unselected
                        // team's, because it also fills that team's formation label before
                        // returning early.
                        result.data?.let { matchLineupData ->
                            setupLineup(matchLineupData)
                            Log.d("MatchLineup", "Response: $matchLineupData")
                            hideLoading()
                            // Only the first entry of the response list is used.
                            val lineupResponse = matchLineupData.response.firstOrNull()
                            // Update the adapter with lineup substitutes
                            val substitutes = lineupResponse?.substitutes ?: emptyList()
                            // The list is replaced only for the selected team, here with
                            // untranslated names and no squad; the coroutine posted by setupLineup
                            // later replaces it again with translated names.
                            if (lineupResponse?.team?.id == selectedTeamId) {
                                lineupSubsAdapter.setData(substitutes, emptyList())
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        // This branch has no team check, so a failed request for either team hides
                        // the pitch.
                        showError("Error fetching lineup")
                        Log.d("MatchLineup", "Error fetching lineup: ${result.message}")
                        hideLoading()
                    }

                    is NetworkResult.Loading -> showLoading()
                    else -> {}
                }
            }

            // Observe player fixture data
            mainViewModel.fixturePlayerResponse.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Badges are written only onto players who hold a slot in playerLayouts;
                        // substitutes get their statistics through the map handed to the adapter
                        // below.
                        result.data?.let { data ->
                            updatePlayerStatistics(data)

                            // Update player statistics in the adapter
                            val statisticsMap = data.response.flatMap { response ->
                                response.players.mapNotNull { player ->
                                    player.statistics.firstOrNull()?.let { statistic ->
                                        player.player.id to statistic
                                    }
                                }
                            }.toMap()
                            // Keyed by player id with each player's first statistic entry, across
                            // both teams of the fixture; players with no statistic entry are left
                            // out, and for a repeated id toMap keeps the last pair.
                            lineupSubsAdapter.setStatistics(statisticsMap)
                        }
                    }

                    is NetworkResult.Failure -> showError("Error fetching player statistics")
                    else -> {}
                }
            }
        }

        // Observe team squad data
        mainViewModel.teamSquadResponse.observe(viewLifecycleOwner) { squadResult ->
            when (squadResult) {
                is NetworkResult.Success -> {
                    // The lineup is read from matchLineupResponse.value at this moment rather than
                    // observed, so which substitutes are used depends on which team's lineup the
                    // LiveData held last.
                    squadResult.data?.let { teamSquadData ->
                        // Get the current lineup data to combine with squad data
                        val currentLineupData = mainViewModel.matchLineupResponse.value?.data
                        // Substitutes come from the lineup response the LiveData last held, if it is
                        // for the selected team. Otherwise, or before any lineup has loaded, the
                        // substitutes already shown stay and only the squad is added.
                        val lineupResponse = currentLineupData?.response?.firstOrNull()
                            ?.takeIf { it.team.id == selectedTeamId }
                        val substitutes = lineupResponse?.substitutes ?: emptyList()
                        // Only the players of the first squad entry are used.
                        val squadPlayers = teamSquadData.response.firstOrNull()?.players ?: emptyList()

                        // Update the adapter with both lineup substitutes and team players
                        if (lineupResponse == null) lineupSubsAdapter.setData(lineupSubsAdapter.currentList, squadPlayers)
                        else viewLifecycleOwner.lifecycleScope.launch {
                            // Each name is translated in turn, suspending on each call, and the
                            // adapter is updated once after all substitutes are done.
                            val translatedSubstitutes = substitutes.map { sub ->
                                sub.copy(player = sub.player.copy(
                                    name = formatAndTranslatePlayerName(sub.player.name)
                                ))
                            }
                            lineupSubsAdapter.setData(translatedSubstitutes, squadPlayers)
                        }

                        // Also update player images for the main lineup
                        updatePlayerImagesFromSquad(teamSquadData)
                    }
                }

                is NetworkResult.Failure -> showError("Error fetching team squad")
                else -> {}
            }
        }
    }

    /**
     * Hides all eighteen pitch slots so that slots used by an earlier formation do not stay
     * visible when the new one needs fewer of them.
     */
    private fun setAllPlayerLayoutsGone() {
        binding.apply {
            // Hide goalkeeper
            goalkeeperLayout.root.visibility = View.GONE

            // Hide defenders
            listOf(
                defender1Layout,
                defender2Layout,
                defender3Layout,
                defender4Layout,
                defender5Layout
            ).forEach { it.root.visibility = View.GONE }

            // Hide midfielders
            listOf(
                midfielder1Layout,
                midfielder2Layout,
                midfielder3Layout,
                midfielder4Layout,
                midfielder5Layout
            ).forEach { it.root.visibility = View.GONE }

            // Hide attacking midfielders
            listOf(
                attackingMidfielder1Layout,
                attackingMidfielder2Layout,
                attackingMidfielder3Layout,
                attackingMidfielder4Layout
            ).forEach { it.root.visibility = View.GONE }

            // Hide forwards
            listOf(
                forward1Layout,
                forward2Layout,
                forward3Layout
            ).forEach { it.root.visibility = View.GONE }
        }
    }

    /**
     * Called at start, from showLoading and from showError.
     */
    private fun setAllViewsGone() {
        binding.apply {
            matchLineupLayout.visibility = View.GONE
            substitutesSection.visibility = View.GONE
            coachSection.visibility = View.GONE
            // Keep home and away team names visible
            // Don't hide team names, formations, or logos
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Runs for every successful lineup response. It first records the formation label for
     * whichever team the response belongs to, then draws the pitch only when that team is the
     * selected one. Drawing is posted to the view's queue and names and coach are filled in
     * coroutines, so this method returns before the pitch is complete.
     */
    private fun setupLineup(matchLineupData: MatchLineupData) {
        // Check if the fragment is attached to an activity
        if (!isAdded) {
            Log.e("MatchLineup", "Fragment not attached to an activity")
            return
        }

        // Initialize formation displays in setupLineup method
        matchLineupData.response.firstOrNull()?.let { lineupResponse ->
            val teamId = lineupResponse.team.id
            // A team id matching neither side leaves both labels unchanged.
            if (teamId == homeTeamId) {
                binding.homeFormation.text = lineupResponse.formation ?: "-"
            } else if (teamId == awayTeamId) {
                binding.awayFormation.text = lineupResponse.formation ?: "-"
            }
        }

        // Get the current lineup response
        val lineupResponse = matchLineupData.response.firstOrNull()
        val lineupTeamId = lineupResponse?.team?.id

        // Only proceed if this lineup is for the currently selected team
        val shouldSetupLineup = (isHomeTeam && lineupTeamId == homeTeamId) ||
                (!isHomeTeam && lineupTeamId == awayTeamId)

        // An empty response (no lineup published yet) goes on to the not-available message below.
        if (!shouldSetupLineup && lineupResponse != null) {
            Log.d("MatchLineup", "Skipping lineup setup - not for current team (isHomeTeam: $isHomeTeam, lineupTeamId: $lineupTeamId, homeTeamId: $homeTeamId, awayTeamId: $awayTeamId)")
            return
        }

        // Handle null or invalid lineup data
        if (lineupResponse == null) {
            showError(getString(R.string.lineup_not_available_yet))
            return
        }

        // The try covers the post call and hideLoading; the posted block runs later on the main
        // thread, outside this try.
        try {
            // Use view post to ensure UI is ready
            view?.post {
                binding.apply {
                    matchLineupLayout.visibility = View.VISIBLE
                    substitutesSection.visibility = View.VISIBLE
                    coachSection.visibility = View.VISIBLE

                    setAllPlayerLayoutsGone()

                    // Team names and formations are set above

                    // Setup players based on formation
                    val startXI = lineupResponse.startXI ?: emptyList()

                    // setupPlayers clears playerLayouts and refills it before the squad and
                    // statistics requested at the end of this block come back.
                    setupPlayers(startXI, lineupResponse.formation)

                    // Setup substitutes in the adapter with name translation
                    substitutesRecyclerView.visibility = View.VISIBLE
                    val substitutes = lineupResponse.substitutes ?: emptyList()

                    // Translate substitutes names if Arabic
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Names are translated one after another, and the adapter is replaced once
                        // when all are done.
                        val translatedSubstitutes = substitutes.map { sub ->
                            sub.copy(player = sub.player.copy(
                                grid = sub.player.grid,
                                name = formatAndTranslatePlayerName(sub.player.name)
                            ))
                        }
                        // Update the adapter with lineup substitutes (empty squad list initially),
                        // unless another team was picked while the names were translated
                        if (lineupResponse.team.id == selectedTeamId) {
                            lineupSubsAdapter.setData(translatedSubstitutes, emptyList())
                        }
                    }

                    // Setup coach
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The selection check comes after the translation call, so a team switched
                        // during translation does not get the previous team's coach written over
                        // its own.
                        lineupResponse.coach?.let { coach ->
                            val translatedCoachName = formatAndTranslateCoachName(coach.name)
                            if (lineupResponse.team.id != selectedTeamId) return@launch
                            coachName.text = translatedCoachName
                            coachImage.apply {
                                load(coach.photo) {
                                    crossfade(true)
                                    placeholder(R.drawable.whitet)
                                    error(R.drawable.whitet)
                                    transformations(CircleCropTransformation())
                                }
                            }
                        } ?: run {
                            coachName.text = getString(R.string.unknown)
                            coachImage.setImageResource(R.drawable.whitet)
                        }
                    }

                    // Debug log for troubleshooting
                    Log.d("MatchLineup", "Formation: ${lineupResponse.formation}")
                    Log.d("MatchLineup", "Starting XI size: ${startXI.size}")
                    Log.d("MatchLineup", "Substitutes size: ${substitutes.size}")

                    // Load team squad and player statistics for current team
                    val teamId = if (isHomeTeam) homeTeamId else awayTeamId
                    teamId?.let {
                        fetchTeamSquadData(it)
                        fixtureId?.let { fixtureIdValue ->
                            mainViewModel.getPlayerFixtureStatistics(fixtureIdValue)
                        }
                    }
                }
            }
            // Runs right after the block is posted, before the posted block has drawn anything.
            hideLoading()
        } catch (e: Exception) {
            Log.e("MatchLineup", "Error setting up lineup", e)
            showError(getString(R.string.error_setting_up_lineup))
        }
    }

    // Simplified formation models
    data class FormationStructure(
        val defenders: Int,
        val defensiveMidfielders: Int,
        val centralMidfielders: Int,
        val attackingMidfielders: Int,
        val forwards: Int
    )

    /**
     * Splits the starting eleven into goalkeepers and outfield players, then fills each line in
     * order, defenders, defensive, central and attacking midfielders, then forwards, with the next
     * players in startXI order, so placement depends on the lineup listing players back to front.
     * For "4-2-3-1", mapped to (4, 2, 0, 3, 1), outfield players 1 to 4 go to defender slots, 5
     * and 6 to midfielder slots 1 and 2, 7 to 9 to attacking midfielder slots 1 to 3, and 10 to
     * forward slot 1.
     */
    private fun setupPlayers(startXI: List<StartXI>, formation: String?) {
        // Clear previous player layouts
        playerLayouts.clear()

        // Create formation structure from data class
        val formationStructure = when (formation) {
             "3-2-4-1" -> FormationStructure(3, 2, 0, 4, 1)
             "3-4-1-2" -> FormationStructure(3, 0, 4, 1, 2)
             "3-4-2-1" -> FormationStructure(3, 0, 4, 2, 1)
             "3-5-1-1" -> FormationStructure(3, 0, 5, 1, 1)
             "3-4-3" -> FormationStructure(3, 0, 4, 0, 3)
             "3-5-2" -> FormationStructure(3, 0, 5, 0, 2)
             "4-3-3" -> FormationStructure(4, 0, 3, 0, 3)
             "4-4-2" -> FormationStructure(4, 0, 4, 0, 2)
             "4-5-1" -> FormationStructure(4, 0, 5, 1, 0)
             "5-1-4" -> FormationStructure(5, 1, 0, 4, 0)
             "5-2-3" -> FormationStructure(5, 2, 0, 3, 0)
             "5-3-2" -> FormationStructure(5, 0, 3, 0, 2)
             "5-4-1" -> FormationStructure(5, 4, 0, 1, 0)
             "4-1-1-4" -> FormationStructure(4, 1, 1, 0, 4)
             "4-1-2-2" -> FormationStructure(4, 1, 2, 0, 2)
             "4-1-2-3" -> FormationStructure(4, 1, 2, 0, 3)
             "4-1-3-2" -> FormationStructure(4, 1, 3, 0, 2)
             "4-1-4-1" -> FormationStructure(4, 1, 4, 0, 1)
             "4-2-1-3" -> FormationStructure(4, 2, 1, 0, 3)
             "4-2-2-2" -> FormationStructure(4, 2, 2, 0, 2)
             "4-2-3-1" -> FormationStructure(4, 2, 0, 3, 1)
             "4-3-1-2" -> FormationStructure(4, 0, 3, 1, 2)
             "4-3-2-1" -> FormationStructure(4, 0, 3, 2, 1)
             "5-1-1-3" -> FormationStructure(5, 1, 0, 1, 3)
             "5-1-2-2" -> FormationStructure(5, 1, 0, 2, 2)
             "5-1-3-1" -> FormationStructure(5, 1, 0, 3, 1)
            // A null or unlisted formation falls back to 4-4-2 slots, so an unlisted shape such as
            // "3-3-3-1" is still drawn with four defenders, four midfielders and two forwards.
            null -> {
                Log.w("MatchLineup", "Formation is null, defaulting to 4-4-2")
                FormationStructure(4, 0, 4, 0, 2)
            }
            else -> {
                Log.w("MatchLineup", "Unsupported formation: $formation, defaulting to 4-4-2")
                FormationStructure(4, 0, 4, 0, 2)
            }
        }

        try {
            // Setup goalkeeper first
            val goalkeepers = startXI.filter { it.player.pos == "G" }
            val outfieldPlayers = startXI.filter { it.player.pos != "G" }

            setupPlayersByPosition(goalkeepers, listOf(binding.goalkeeperLayout))
            setupPlayersByPosition(
                outfieldPlayers.take(formationStructure.defenders),
                getDefenderLayouts(formationStructure.defenders)
            )

            // remainingPlayers moves forward past each line as it is filled, so every later line
            // starts where the previous one stopped.
            var remainingPlayers = outfieldPlayers.drop(formationStructure.defenders)

            // Setup defensive midfielders if any
            if (formationStructure.defensiveMidfielders > 0) {
                val defensiveMidfielders =
                    remainingPlayers.take(formationStructure.defensiveMidfielders)
                setupPlayersByPosition(
                    defensiveMidfielders,
                    getMidfielderLayouts(formationStructure.defensiveMidfielders)
                )
                remainingPlayers = remainingPlayers.drop(formationStructure.defensiveMidfielders)
            }

            // Setup central midfielders if any
            if (formationStructure.centralMidfielders > 0) {
                val centralMidfielders =
                    remainingPlayers.take(formationStructure.centralMidfielders)
                // Central midfielders take the slots after the defensive ones: for "4-2-2-2",
                // defensive midfielders use slots 1 and 2, and central ones use
                // getMidfielderLayouts(4).drop(2), which is slots 3 and 4.
                setupPlayersByPosition(
                    centralMidfielders,
                    getMidfielderLayouts(formationStructure.defensiveMidfielders + formationStructure.centralMidfielders)
                        .drop(formationStructure.defensiveMidfielders)
                )
                remainingPlayers = remainingPlayers.drop(formationStructure.centralMidfielders)
            }

            // Setup attacking midfielders if any
            if (formationStructure.attackingMidfielders > 0) {
                val attackingMidfielders =
                    remainingPlayers.take(formationStructure.attackingMidfielders)
                setupPlayersByPosition(
                    attackingMidfielders,
                    getAttackingMidfielderLayouts(formationStructure.attackingMidfielders)
                )
                remainingPlayers =
                    remainingPlayers.drop(formationStructure.attackingMidfielders)
            }

            // Setup forwards
            val forwards = remainingPlayers.take(formationStructure.forwards)
            // Any players left over after the forward count are not shown.
            setupPlayersByPosition(
                forwards,
                getForwardLayouts(formationStructure.forwards)
            )
        } catch (e: Exception) {
            // A failure here shows a toast instead of calling showError, so the sections made
            // visible by setupLineup stay visible.
            Log.e("MatchLineup", "Error setting up players", e)
            Toast.makeText(
                requireContext(),
                getString(R.string.error_setting_up_lineup),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * zip pairs players with slots up to the shorter list, so surplus players or slots are
     * skipped, and unused slots keep the GONE set by setAllPlayerLayoutsGone. Each used slot is
     * reset to the placeholder image, registered in playerLayouts, given number and click target,
     * and shown with a cached photo if the squad was seen before; the name arrives later from a
     * coroutine.
     */
    private fun setupPlayersByPosition(
        players: List<StartXI>,
        layouts: List<PlayerPositionBinding>
    ) {
        players.zip(layouts).forEach { (player, layout) ->
            layout.apply {
                // Set default image first
                playerImage.setImageResource(R.drawable.whitet)

                // Store the layout reference for later updates
                playerLayouts[player.player.id] = layout

                // Translate and set player name
                viewLifecycleOwner.lifecycleScope.launch {
                    val translatedName = formatAndTranslatePlayerName(player.player.name)
                    // The identity check drops a translated name when a later setupPlayers has
                    // since cleared the map or given this player id a different slot.
                    if (playerLayouts[player.player.id] === layout) {
                        playerName.text = translatedName
                    }
                }

                playerNumber.text = player.player.number.toString()
                root.visibility = View.VISIBLE

                // Set click listener
                root.setOnClickListener {
                    navigateToPlayerDetails(player.player.id)
                }

                // Set initial image if we have it
                val imageUrl = playerImages[player.player.id]
                // A player without a cached photo keeps the placeholder until
                // updatePlayerImagesFromSquad refreshes the slots.
                if (imageUrl != null) {
                    Log.d("PlayerDetails", "Loading image for player: $imageUrl")
                    playerImage.load(imageUrl) {
                        crossfade(true)
                        placeholder(R.drawable.whitet)
                        error(R.drawable.whitet)
                        transformations(CircleCropTransformation())
                    }
                }
            }
        }
        // The adapter's click listener is set again on every call and opens the same player
        // details screen as the pitch slots.
        lineupSubsAdapter.setOnPlayerClickListener { player -> navigateToPlayerDetails(player) }

    }

    private fun setupRecyclerView() {
        lineupSubsAdapter = LineupSubsAdapter() // Initialize the adapter
        binding.substitutesRecyclerView.apply {
            adapter = lineupSubsAdapter
            layoutManager = LinearLayoutManager(context)
            // setHasFixedSize tells RecyclerView that changes to the adapter's content do not
            // change the RecyclerView's own size.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Hides the sections first, so a Loading result blanks any lineup already shown until the next
     * success draws it again.
     */
    private fun showLoading() {
        setAllViewsGone()
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun updateCardSelection(isHomeTeamSelected: Boolean) {
        binding.apply {
            // Both cards are set on every call, the selected one with the selected colour and
            // elevation 8, the other with the unselected colour and elevation 4, so the two never
            // look selected together.
            homeLineupCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isHomeTeamSelected) R.color.selected_card_color else R.color.unselected_card_color
                )
            )
            awayLineupCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (!isHomeTeamSelected) R.color.selected_card_color else R.color.unselected_card_color
                )
            )

            homeLineupCard.cardElevation = if (isHomeTeamSelected) 8f else 4f
            awayLineupCard.cardElevation = if (!isHomeTeamSelected) 8f else 4f
        }
    }

    // Update player images from the squad data
    private fun updatePlayerImagesFromSquad(teamSquadData: TeamSquadData) {
        // Store all player images
        teamSquadData.response.firstOrNull()?.players?.forEach { player ->
            playerImages[player.id] = player.photo
        }
        // Update existing layouts with new images
        updatePlayerLayoutsWithImages()
    }

    // Update player statistics display
    private fun updatePlayerLayoutWithStatistics(
        layout: PlayerPositionBinding,
        statistics: Statistic?
    ) {
        // Every badge is recomputed from the statistic, so a slot reused for another player loses
        // old badges; the rating string is shown as it comes, and a null rating sets empty text
        // and hides the view.
        if (statistics != null) {
            // Show/hide statistics based on player performance
            layout.goal.visibility = if (statistics.goals.total > 0) View.VISIBLE else View.GONE
            layout.yellowCard.visibility =
                if (statistics.cards.yellow > 0) View.VISIBLE else View.GONE
            layout.redCard.visibility = if (statistics.cards.red > 0) View.VISIBLE else View.GONE
            layout.substitution.visibility =
                if (statistics.games.substitute) View.VISIBLE else View.GONE
            layout.assist.visibility = if (statistics.goals.assists > 0) View.VISIBLE else View.GONE

            // Set rating
            layout.rating.text = statistics.games.rating ?: ""
            layout.rating.visibility = if (statistics.games.rating != null) View.VISIBLE else View.GONE
        } else {
            // Hide all statistics if no data
            hideAllPlayerStatistics(layout)
        }
    }

    // Update all player layouts with their images
    private fun updatePlayerLayoutsWithImages() {
        // Walks only the slots of the current eleven; no entry, a null URL or a blank URL resets
        // the slot to the placeholder, so a squad lacking a player's photo also replaces any
        // earlier image.
        playerLayouts.forEach { (playerId, layout) ->
            playerImages[playerId]?.let { imageUrl ->
                if (imageUrl.isNotBlank()) {
                    layout.playerImage.load(imageUrl) {
                        crossfade(true)
                        placeholder(R.drawable.whitet)
                        error(R.drawable.whitet)
                        transformations(CircleCropTransformation())
                    }
                    Log.d("PlayerDetails", "Loading image for player $playerId: $imageUrl")
                } else {
                    layout.playerImage.setImageResource(R.drawable.whitet)
                }
            } ?: run {
                layout.playerImage.setImageResource(R.drawable.whitet)
            }
        }
    }

    // Handle player statistics updates
    private fun updatePlayerStatistics(playerStaticData: PlayerStaticData) {
        // Looks up every player of every team entry by id, so only players who currently hold a
        // pitch slot get badges and all others are skipped.
        playerStaticData.response.forEach { data ->
            data.players.forEach { playerStats ->
                // Find the corresponding player layout
                playerLayouts[playerStats.player.id]?.let { layout ->
                    // Update the player layout with statistics
                    updatePlayerLayoutWithStatistics(layout, playerStats.statistics.firstOrNull())
                }
            }
        }
    }
}
