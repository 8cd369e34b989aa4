/*
 * Loads teams from the repository, keeps the full list in memory and publishes a filtered,
 * selection-marked view of it through uiState. Loading starts on creation and can be repeated with
 * retryLoading. filterTeams and toggleTeamSelection change the query or the selected id set, then
 * rebuild the visible list from allTeams, with selectedTeamIds deciding every row's isSelected
 * flag.
 */
package com.dravitro.yalla365.teamSelection

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.O)
class TeamSelectionViewModel(
    private val repository: TeamsRepository
) : ViewModel() {
    data class UiState(
        val teams: List<TeamItem> = emptyList(),
        val selectedTeamIds: Set<Int> = emptySet(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val hasSelectedTeams: Boolean = false,
        val searchQuery: String = ""
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Unfiltered list from the last successful load; the teams in the state are derived only from
     * it.
     */
    private var allTeams = listOf<TeamItem>()

    init {
        loadTeams()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun loadTeams() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // Marks teams chosen before this load, so a retry keeps the selection.
                val teams = repository.getAllTeams()
                    .map { team ->
                        TeamItem(
                            id = team.id,
                            name = team.name,
                            league = team.league,
                            logoUrl = team.logoUrl,
                            isSelected = _uiState.value.selectedTeamIds.contains(team.id)
                        )
                    }
                allTeams = teams
                Log.d("TeamSelection", "Loaded ${teams.size} teams")

                // On an empty result, the teams already in the state stay as they were and only
                // the error is set.
                if (teams.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = "No teams available"
                        )
                    }
                    return@launch
                }

                updateFilteredTeams()
                _uiState.update { it.copy(isLoading = false) }
            } catch (e: Exception) {
                Log.e("TeamSelection", "Error loading teams", e)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = "Failed to load teams: ${e.message}"
                    )
                }
            }
        }
    }

    private fun updateFilteredTeams() {
        val query = _uiState.value.searchQuery
        // Matching is a case-sensitive contains on name or league: with the query "Liv",
        // "Liverpool" matches but "liverpool" does not.
        val filteredTeams = if (query.isEmpty()) {
            allTeams
        } else {
            allTeams.filter { team ->
                team.name.contains(query) || team.league.contains(query)
            }
        }

        // isSelected is recomputed from selectedTeamIds, so the visible rows follow the id set
        // even if a TeamItem's own flag is stale.
        _uiState.update { currentState ->
            currentState.copy(
                teams = filteredTeams.map { team ->
                    team.copy(isSelected = _uiState.value.selectedTeamIds.contains(team.id))
                }
            )
        }
    }

    /**
     * The query is stored first because updateFilteredTeams reads it back from the state.
     */
    fun filterTeams(query: String) {
        _uiState.update { it.copy(searchQuery = query) }
        updateFilteredTeams()
    }

    /**
     * Each toggle stores a new set, so the returned set does not change with later toggles.
     */
    fun getSelectedTeams(): Set<Int> = _uiState.value.selectedTeamIds

    @RequiresApi(Build.VERSION_CODES.O)
    fun retryLoading() {
        loadTeams()
    }

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    fun toggleTeamSelection(teamId: Int, isSelected: Boolean) {
        _uiState.update { currentState ->
            val newSelectedIds = currentState.selectedTeamIds.toMutableSet()
            if (isSelected) {
                newSelectedIds.add(teamId)
            } else {
                newSelectedIds.remove(teamId)
            }

            // Update allTeams list to reflect the selection state
            allTeams = allTeams.map { team ->
                if (team.id == teamId) {
                    team.copy(isSelected = isSelected)
                } else {
                    team
                }
            }

            // hasSelectedTeams follows the set: selecting team 7 and then deselecting it turns the
            // flag true and then false again.
            currentState.copy(
                selectedTeamIds = newSelectedIds,
                hasSelectedTeams = newSelectedIds.isNotEmpty()
            )
        }
        // Runs after the update so the visible rows pick up the new selectedTeamIds.
        updateFilteredTeams() // Keep the current filter when toggling selection
    }
}
