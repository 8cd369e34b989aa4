/*
 * Maintains a list of fixtures that involve the user's favourite teams or leagues and exposes it
 * as a StateFlow of UiState. Creating the ViewModel starts three things: an auto-refresh timer, a
 * favourites poll that runs every second, and notification setup. loadFavorites rereads the stored
 * favourites under a mutex. When they differ from the cached sets, it syncs team notification
 * subscriptions and calls refreshMatches. fetchFavoriteMatches then fetches eight days of fixtures
 * in parallel, keeps those matching the cached favourites and sorts them by how close their date
 * is. The cached sets and initialLoadDone are shared between these coroutines.
 */
package com.dravitro.yalla365.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.yalla365.adapter.FavoriteManager
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.di.Repository
import com.dravitro.yalla365.notify.MyNotificationService
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "FavouriteViewModel"

class FavouriteViewModel(
    application: Application,
    private val repository: Repository,
    private val notificationService: MyNotificationService
) : AndroidViewModel(application) {
    /**
     * Because this job is added to the launch context of the two loops, it becomes their parent in
     * place of viewModelScope's job, so they stop only when onCleared cancels it.
     */
    private val viewModelJob = SupervisorJob()
    private var refreshJob: Job? = null
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    private var cachedFavoriteTeams = mutableSetOf<Int>()
    private var cachedFavoriteLeagues = mutableSetOf<Int>()
    /**
     * Set only when a change in favourites is detected, so the cache window is measured from the
     * last change, not the last read.
     */
    private var lastCacheUpdate = 0L
    private val cacheDuration = 30000L
    private var initialLoadDone = false
    private var autoRefreshJob: Job? = null
    private val processedFixtureIds = mutableSetOf<Int>()
    /**
     * Serialises loadFavorites so the poll and any fetch cannot interleave the compare-and-replace
     * of the cached sets with the subscription updates.
     */
    private val favoritesMutex = Mutex()

    /**
     * The auto-refresh timer first waits 30 s and skips an empty list, so the first fetch normally
     * comes from observeFavorites seeing favourites that differ from the initially empty cache.
     */
    init {
        // Start auto-refresh when ViewModel is created
        startAutoRefresh()
        // Start observing favorites immediately
        observeFavorites()
        // Initialize notifications
        initializeNotifications()
    }

    companion object {
        /**
         * Used both as the initial delay and as the gap between auto-refresh ticks.
         */
        private const val AUTO_REFRESH_INTERVAL = 30000L // 30 seconds
    }
    /**
     * isLoading marks the first fetch and isRefreshing marks later ones; error is set alongside
     * matches, so the previous matches stay visible when a fetch fails.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val matches: List<Response> = emptyList(),
        val error: String? = null,
        val lastUpdated: Long = 0
    )

    /**
     * Filter and combine matches from all fixtures
     */
    private fun combinedAndFilterMatches(fixtures: List<Response>): List<Response> {
        /**
         * Captured once so every fixture's priority is computed against the same day.
         */
        val today = LocalDate.now()

        // Keep only matches for favorite teams or leagues
        val favoriteMatches = fixtures.filter { fixture ->
            cachedFavoriteTeams.contains(fixture.teams.home.id) ||
                    cachedFavoriteTeams.contains(fixture.teams.away.id) ||
                    cachedFavoriteLeagues.contains(fixture.league.id)
        }

        // Remove duplicates based on fixture ID
        val uniqueFavorites = favoriteMatches.distinctBy { it.fixture.id }

        // Helper function to parse date without time
        fun getDateWithoutTime(dateStr: String): LocalDate {
            // Keeps the calendar day written in the string, for example YYYY-MM-DD from
            // YYYY-MM-DDThh:mm, without converting to the device's zone; text that does not parse
            // throws DateTimeParseException, which the catch in fetchFavoriteMatches reports.
            val datePart = dateStr.split("T")[0]
            return LocalDate.parse(datePart)
        }

        // Helper function to determine match priority (lower number = higher priority)
        fun getMatchPriority(matchDate: String): Int {
            val date = getDateWithoutTime(matchDate)
            // A match today gets 0, tomorrow 1, any past day 2 and later days 3. So fixtures
            // today, yesterday and in three days sort in that order, and within each group earlier
            // timestamps come first.
            return when {
                date == today -> 0
                date == today.plusDays(1) -> 1
                date < today -> 2
                else -> 3
            }
        }

        // Sort by date proximity and then by timestamp
        return uniqueFavorites.sortedWith(
            compareBy<Response> { getMatchPriority(it.fixture.date) }
                .thenBy { it.fixture.timestamp }
        )
    }

    /**
     * forceRefresh is passed through to the repository for every date.
     */
    private suspend fun fetchAllFixtures(forceRefresh: Boolean): List<Response> =
        withContext(Dispatchers.Default) {
            // Clear processed IDs if this is a forced refresh
            if (forceRefresh) {
                processedFixtureIds.clear()
            }

            val today = LocalDate.now()
            val endDate = today.plusDays(7)
            // The generator stops only after emitting endDate, so the list runs from today to
            // today plus 7 inclusive, eight dates.
            val dateRange = generateSequence(today) { date ->
                if (date < endDate) date.plusDays(1) else null
            }.toList()
            val allFixtures = mutableListOf<Response>()

            coroutineScope {
                // One async per date, all running concurrently inside this scope; each catches its
                // own exceptions, so none cancels its siblings, and each yields either a list or
                // null.
                val deferredResults = dateRange.map { date ->
                    async {
                        val dateString = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
                        val query = mapOf("date" to dateString)

                        coroutineScope {
                            try {
                                // A non-Success result gives null and counts as a failed date. A
                                // Success whose data is not FixturesData, or whose response is
                                // null, gives an empty list and counts as fetched.
                                when (val result = repository.getWorldFixtures(query, forceRefresh)) {
                                    is NetworkResult.Success -> {
                                        (result.data as? FixturesData)?.response ?: emptyList()
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("FavouriteViewModel", "Error fetching fixtures for date: $date", e)
                                // A failing date contributes nothing, so the other dates still
                                // load.
                                null
                            }
                        }
                    }
                }

                // For example, with seven dates null and one empty list, nothing is thrown and an
                // empty list is returned, which then replaces the shown matches. Exceptions from
                // await are logged but not counted.
                var failedDates = 0
                deferredResults.forEach { deferred ->
                    try {
                        val newFixtures = deferred.await()
                        newFixtures?.let { allFixtures.addAll(it) } ?: failedDates++
                    } catch (e: Exception) {
                        Log.e("FavouriteViewModel", "Error collecting fixtures", e)
                    }
                }
                // Only when every date failed is the fetch a failure, which keeps the matches shown.
                if (failedDates == dateRange.size) throw IOException("No fixtures could be fetched")
            }

            // Fixtures are in date order because the deferred results are awaited in the order of
            // dateRange.
            allFixtures
        }

    /**
     * Get current date in YYYY-MM-DD format
     */
    private fun getCurrentDate(): String {
        return LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    /**
     * Initialize the notification service
     */
    private fun initializeNotifications() {
        // Runs as a separate coroutine and is not awaited, so the loops start without waiting for
        // notification setup.
        viewModelScope.launch(Dispatchers.Default) {
            notificationService.initializeNotifications()
        }
    }

    /**
     * Load and cache favorite teams and leagues
     */
    private suspend fun loadFavorites(forceRefresh: Boolean = false) {
        // withLock releases the mutex in a finally block, so the early return@withContext below
        // still unlocks it.
        withContext(Dispatchers.Default) { favoritesMutex.withLock {
            try {
                val currentTime = System.currentTimeMillis()

                // Return early if cache is still valid
                if (!forceRefresh && (currentTime - lastCacheUpdate) <= cacheDuration) {
                    return@withContext
                }

                // Load favorite team and league IDs
                val newFavoriteTeams = FavoriteManager.getFavoriteTeamIds(getApplication()).toSet()
                // League ids are stored as strings; any that are not numeric are dropped.
                val newFavoriteLeagues = FavoriteManager.getFavoriteLeagueIds(getApplication())
                    .mapNotNull { it.toIntOrNull() }
                    .toSet()

                Log.d("FavouriteViewModel", "Loading favorites - " +
                        "Teams: ${newFavoriteTeams.size}, " +
                        "Leagues: ${newFavoriteLeagues.size}"
                )

                if (newFavoriteTeams != cachedFavoriteTeams ||
                    newFavoriteLeagues != cachedFavoriteLeagues) {

                    // This must run before the cache is replaced, because it diffs the old
                    // cachedFavoriteTeams against a fresh read.
                    updateNotificationSubscriptions()
                    cachedFavoriteTeams = newFavoriteTeams.toMutableSet()
                    cachedFavoriteLeagues = newFavoriteLeagues.toMutableSet()
                    lastCacheUpdate = currentTime
                    // refreshMatches only launches a coroutine. The fetch it starts calls
                    // loadFavorites, waits on this mutex until this block returns, then finds the
                    // sets equal and does not refresh again.
                    refreshMatches()
                }

            } catch (e: Exception) {
                Log.e("FavouriteViewModel", "Error loading favorites", e)
                // Only the error is set; the matches and loading flags are left as they were.
                _uiState.value = _uiState.value.copy(
                    error = "Failed to load favorites: ${e.message}"
                )
            }
        } }
    }

    /**
     * Start observing favorite changes
     */
    private fun observeFavorites() {
        // Each tick rereads storage but does work only when favourites changed. The catch sits
        // outside the while, so any exception that reaches it ends polling.
        viewModelScope.launch(Dispatchers.Default + viewModelJob) {
            try {
                //initial load
                loadFavorites(forceRefresh = true)

                while (true) {
                    delay(1000) // Check every second
                    loadFavorites(forceRefresh = true)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("FavouriteViewModel", "Error in observeFavorites", e)
            }
        }
    }

    /**
     * Start automatic refresh timer
     */
    private fun startAutoRefresh() {
        // Cancelling any earlier timer keeps a single auto-refresh loop running.
        autoRefreshJob?.cancel()
        autoRefreshJob = viewModelScope.launch(Dispatchers.Default + viewModelJob) {
            try {
                delay(AUTO_REFRESH_INTERVAL)
                while (true) {
                    // An empty list is never auto-refreshed, and refreshMatches also skips the
                    // tick while a refresh is in flight.
                    if (_uiState.value.matches.isNotEmpty()) {
                        refreshMatches()
                    }
                    delay(AUTO_REFRESH_INTERVAL)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("FavouriteViewModel", "Error in auto refresh", e)
            }
        }
    }

    // Subscribe to newly favorited teams and unsubscribe from removed ones
    private suspend fun updateNotificationSubscriptions() {

        // For example, with cached {1,2} and current {2,3}, team 1 is unsubscribed and team 3
        // subscribed.
        val currentTeams = FavoriteManager.getFavoriteTeamIds(getApplication()).toSet()

        // Get teams that were unfavorited
        val removedTeams = cachedFavoriteTeams.subtract(currentTeams)
        for (teamId in removedTeams) {
            notificationService.unsubscribeFromTeam(teamId)
        }

        // Get newly favorited teams
        val addedTeams = currentTeams.subtract(cachedFavoriteTeams)
        for (teamId in addedTeams) {
            notificationService.subscribeToTeam(teamId)
        }
    }

    /**
     * Fetch matches for all favorite teams and leagues
     */
    fun fetchFavoriteMatches(forceRefresh: Boolean = false) {
        // refreshMatches always passes forceRefresh, so this guard only stops non-forced calls
        // made during the first load.
        if (_uiState.value.isLoading && !forceRefresh) {
            Log.d("FavouriteViewModel", "Skipping fetch - already loading")
            return
        }

        // Only the latest fetch may write state; a cancelled fetch is also blocked by the isActive
        // check below.
        refreshJob?.cancel()

        // The fresh SupervisorJob becomes the parent instead of viewModelScope's job, so only
        // refreshJob.cancel stops this fetch.
        refreshJob = viewModelScope.launch(Dispatchers.Default + SupervisorJob()) {
            try {
                // Until a fetch has succeeded, isLoading is shown; after that, isRefreshing is.
                // During the first load isRefreshing stays false, so refreshMatches cancels and
                // restarts that load rather than skipping it.
                _uiState.value = _uiState.value.copy(
                    isLoading = !initialLoadDone,
                    isRefreshing = initialLoadDone,
                    error = null
                )

                Log.d("FavouriteViewModel", "Starting fetch of favorite matches")

                coroutineScope {
                    // After 30 s the block is abandoned and returns null, and the loading
                    // flags are cleared below.
                    withTimeoutOrNull(30_000) {
                        // The forced reload makes the filter use the favourites as stored right
                        // now.
                        loadFavorites(forceRefresh = true)

                        // A failed fetch goes to the catch below, which shows the error and keeps
                        // the matches; it is not swallowed as an empty result.
                        val allFixtures = fetchAllFixtures(forceRefresh)

                        val filteredMatches = combinedAndFilterMatches(allFixtures)

                        // An if without else evaluates to Unit, so the block is non-null whether
                        // or not this runs, and the run branch below is reached only on timeout.
                        if (isActive) {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                isRefreshing = false,
                                matches = filteredMatches,
                                lastUpdated = System.currentTimeMillis()
                            )

                            // Set only after a successful write, so after a failed first fetch the
                            // next attempt again shows isLoading.
                            initialLoadDone = true
                        }
                    } ?: run {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isRefreshing = false,
                            error = "Failed to fetch matches: timed out"
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("FavouriteViewModel", "Error in fetchFavoriteMatches", e)
                // Cancellation is logged, then rethrown so it is not shown as an error; a timeout
                // inside withTimeoutOrNull never reaches here.
                if (e is CancellationException) throw e

                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = "Failed to fetch matches: ${e.message ?: "Unknown error"}"
                )
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Required because the auto-refresh and favourites loops are children of viewModelJob, not
        // of viewModelScope, and the fetch has its own parent job.
        viewModelJob.cancel()
        refreshJob?.cancel()
        autoRefreshJob?.cancel()
    }

    /**
     * Refresh matches (force refresh)
     */
    fun refreshMatches() {
        // Skipped while a refresh is in flight, so overlapping triggers from the poll and the
        // timer start at most one refresh.
        if (!_uiState.value.isRefreshing) {
            fetchFavoriteMatches(forceRefresh = true)
        }
    }
}
