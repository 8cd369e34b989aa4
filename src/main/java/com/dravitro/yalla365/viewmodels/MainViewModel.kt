/*
 * Fetches football data for screens and publishes each kind of result in its own LiveData as a
 * NetworkResult, while a single StateFlow of UiState mirrors whichever request last changed state.
 * Most getters hand a suspend call on repository.remoteDataSource to makeApiCall, which checks
 * connectivity, runs the call on the IO dispatcher, maps the Retrofit Response through
 * handleApiResponse and writes Loading, then the result or a Failure. League fixtures take another
 * path: getLeagueFixtures posts Repository.getWorldFixtures results into a per-LeagueType LiveData
 * that getLeagueLiveData hands out, while fetchLeagueFixtures returns the result directly.
 * Construction fills that league map and starts a cache cleanup on a separate IO scope, which
 * onCleared cancels.
 */
package com.dravitro.yalla365.viewmodels

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.di.Repository
import com.dravitro.yalla365.eventsData.EventsData
import com.dravitro.yalla365.fixtures.FixturesViewModel
import com.dravitro.yalla365.headData.HeadData
import com.dravitro.yalla365.lineupData.MatchLineupData
import com.dravitro.yalla365.playerData.PlayerData
import com.dravitro.yalla365.playerDetails.PlayerDetailsData
import com.dravitro.yalla365.playerStaticData.PlayerStaticData
import com.dravitro.yalla365.playerTeamData.PlayerTeamData
import com.dravitro.yalla365.redCard.RedCard
import com.dravitro.yalla365.standingData.TeamStandingData
import com.dravitro.yalla365.staticdata.TeamStatic
import com.dravitro.yalla365.teamDetailsData.TeamOverData
import com.dravitro.yalla365.teamSquadData.TeamSquadData
import com.dravitro.yalla365.teamTransfereData.TeamTransfereData
import com.dravitro.yalla365.timeZone.TimeZone
import com.dravitro.yalla365.topAssist.TopAssist
import com.dravitro.yalla365.topscorers.TopScorers
import com.dravitro.yalla365.util.TimeZoneService
import com.dravitro.yalla365.yellowCard.YellowCard

import java.io.IOException
import java.util.concurrent.CancellationException

import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Response

/**
 * The repository supplies the world fixtures and cache cleanup, and through remoteDataSource it
 * supplies the Retrofit calls used by every getter built on makeApiCall.
 */
class MainViewModel(application: Application, private val repository: com.dravitro.yalla365.di.Repository) :
    AndroidViewModel(application) {
    companion object {
        private const val TAG = "MainViewModel"
    }

    /**
     * Read only by hasInternetConnection, which runs before each makeApiCall request.
     */
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Job and scope for background work such as cache cleanup
    private val viewModelJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the others launched here. This scope is
     * separate from viewModelScope, so onCleared has to cancel it explicitly.
     */
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)


    // Sealed class for UI states
    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        // Holds the unwrapped body in makeApiCall but the whole NetworkResult in
        // getLeagueFixtures, so observers must check and cast data themselves.
        data class Success(val data: Any) : UiState()
        // The message is the same text written to the matching NetworkResult.Failure, for example
        // "No Internet Connection".
        data class Error(val message: String) : UiState()
    }

    // State flow for UI state management
    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    /**
     * Shared by every request, so concurrent calls overwrite each other and the value reflects the
     * last one to write.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The constant names double as the string keys that getLeagueLiveData and fetchLeagueFixtures
     * accept through valueOf. That lookup is case-sensitive, so renaming a constant changes which
     * strings are accepted.
     */
    enum class LeagueType {
        LaLiga, Bundesliga, PremierLeague, SerieA, ChampionsLeague, EuropaLeague,ConferenceEuropeLeague,
        FrenchLeague,CarabaoCup,UfeaEuropeanCup,UefaNationsLeague,CopaAmerica,
        SpanishCup,ItalyCup,CopaLibertadores,GermanCup,BraziLeague,TurkeyLeague,EuropeWorldQualificationCup,WorldCupQualificationSouthAmerica,
        FrenchCup,SpainSuperCup,ItalySuperCup,GermanSuperCup,
        EgyptianLeague,MoroccoLeague,SaudiLeague,TunisiaLeague,KuwaitLeague,QatarLeague,
        IraqLeague,JordanLeague,AlgeriaLeague,YemenLeague,EmirateLeague,CafChampionsLeague,
        CafConfederationCup,AsiaChampionsLeague,AsiaCupTeams,AfricaCupNationsQualification,
        AfricaCupNations,AsiaCupNations,EgyptianCup,MoroccoCup,SaudiCup,TunisiaCup,KuwaitCup,QatarCup,
        IraqCup,JordanCup,AlgeriaCup,EmirateCup,WorldCupQualificationAfrica,WorldCupQualificationAsia,
        CafSuperCup,FIFAIntercontinentalCup
    }
    // Error handling with specific exception types
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    /**
     * Runs from errorHandler for exceptions that escape a coroutine launched with it, so only the
     * shared UI state changes and no per-request LiveData is updated.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is CancellationException -> throw error // Cancellation is rethrown, not handled
            is IOException -> {
                _uiState.value = UiState.Error("Network error: ${error.message}")
            }

            else -> {
                _uiState.value = UiState.Error("An unexpected error occurred: ${error.message}")
            }
        }
        // Logs both IO and other errors; a cancellation never reaches this line because it is
        // rethrown above.
        Log.e(TAG, "Error in API call: ${error.message}", error)
    }

    // One LiveData per league type
    private val leagueResponses = mutableMapOf<LeagueType, MutableLiveData<NetworkResult<FixturesData>>>()

    // API response live data
    private val _fixturesData = MutableLiveData<NetworkResult<FixturesData>>()
    /**
     * Read-only view over _fixturesData. The same pattern repeats for each pair below, with only
     * this ViewModel writing the mutable side.
     */
    val fixturesData: LiveData<NetworkResult<FixturesData>> get() = _fixturesData

    private val _fixtureStatistics = MutableLiveData<NetworkResult<TeamStatic>>()
    val fixtureStatistics: LiveData<NetworkResult<TeamStatic>> get() = _fixtureStatistics

    private val _fixtureStanding = MutableLiveData<NetworkResult<TeamStandingData>>()
    /**
     * Written by both getTeamStanding and getFixtureStanding, so an observer sees the result of
     * whichever of the two finished last.
     */
    val fixtureStanding: LiveData<NetworkResult<TeamStandingData>> get() = _fixtureStanding

    private val _matchEventResponse = MutableLiveData<NetworkResult<EventsData>>()
    val matchEventResponse: LiveData<NetworkResult<EventsData>> get() = _matchEventResponse

    private val _matchLineupResponse = MutableLiveData<NetworkResult<MatchLineupData>>()
    val matchLineupResponse: LiveData<NetworkResult<MatchLineupData>> get() = _matchLineupResponse

    private val _headToHeadResponse = MutableLiveData<NetworkResult<HeadData>>()
    val headToHeadResponse: LiveData<NetworkResult<HeadData>> get() = _headToHeadResponse

    private val _fixturePlayerResponse = MutableLiveData<NetworkResult<PlayerStaticData>>()
    val fixturePlayerResponse: LiveData<NetworkResult<PlayerStaticData>> get() = _fixturePlayerResponse

    private val _topScoreResponse = MutableLiveData<NetworkResult<TopScorers>>()
    val topScoreResponse: LiveData<NetworkResult<TopScorers>> get() = _topScoreResponse

    private val _topAssistResponse = MutableLiveData<NetworkResult<TopAssist>>()
    val topAssistResponse: LiveData<NetworkResult<TopAssist>> get() = _topAssistResponse

    private val _topYellowCardResponse = MutableLiveData<NetworkResult<YellowCard>>()
    val topYellowCardResponse: LiveData<NetworkResult<YellowCard>> get() = _topYellowCardResponse

    private val _topRedCardResponse = MutableLiveData<NetworkResult<RedCard>>()
    val topRedCardResponse: LiveData<NetworkResult<RedCard>> get() = _topRedCardResponse

    private val _teamMatchesResponse = MutableLiveData<NetworkResult<FixturesData>>()
    /**
     * Carries FixturesData like fixturesData, but only getTeamMatches fills it.
     */
    val teamMatchesResponse: LiveData<NetworkResult<FixturesData>> get() = _teamMatchesResponse

    private val _teamDetailsResponse = MutableLiveData<NetworkResult<TeamOverData>>()
    val teamDetailsResponse: LiveData<NetworkResult<TeamOverData>> get() = _teamDetailsResponse

    private val _teamSquadResponse = MutableLiveData<NetworkResult<TeamSquadData>>()
    val teamSquadResponse: LiveData<NetworkResult<TeamSquadData>> get() = _teamSquadResponse

    private val _teamTransferResponse = MutableLiveData<NetworkResult<TeamTransfereData>>()
    val teamTransferResponse: LiveData<NetworkResult<TeamTransfereData>> get() = _teamTransferResponse

    private val _playerProfileResponse = MutableLiveData<NetworkResult<PlayerData>>()
    val playerProfileResponse: LiveData<NetworkResult<PlayerData>> get() = _playerProfileResponse

    private val _playerDetailsResponse = MutableLiveData<NetworkResult<PlayerDetailsData>>()
    val playerDetailsResponse: LiveData<NetworkResult<PlayerDetailsData>> get() = _playerDetailsResponse

    private val _playerTeamsResponse =  MutableLiveData<NetworkResult<PlayerTeamData>>()
    val playerTeamsResponse: LiveData<NetworkResult<PlayerTeamData>> get() = _playerTeamsResponse

    private val _timeZoneResponse = MutableLiveData<NetworkResult<TimeZone>>()
    val timeZoneResponse: LiveData<NetworkResult<TimeZone>> get() = _timeZoneResponse


    /**
     * Must stay after the leagueResponses declaration, because property initializers and init
     * blocks run in source order and the map would not exist yet otherwise.
     */
    init {
        // Fills the map before any caller can reach getLeagueLiveData, so observers and later
        // getLeagueFixtures posts share the same LiveData instance.
        initializeLeagueResponses()
        cleanOldCache()


    }

    /**
     * Branches are checked top to bottom. isSuccessful covers codes 200 to 299, so a 204, for
     * example, takes the first branch.
     */
    private fun <T> handleApiResponse(
        response: Response<T>
    ): NetworkResult<T> {
        return when {
            response.isSuccessful -> {
                // A successful response whose body is null throws here, and makeApiCall's catch
                // then publishes it as an unexpected error.
                val body = response.body()!!
                NetworkResult.Success(body)
            }

            // Checked before the 400..499 range so that 429 gets its own message; swapping the two
            // branches would put it under the client error text.
            response.code() == 429 -> {
                NetworkResult.Failure("Rate limit exceeded. Please try again later.")
            }

            // For example, a 404 yields "Client error: " followed by the response's HTTP status
            // message.
            response.code() in 400..499 -> {
                NetworkResult.Failure("Client error: ${response.message()}")
            }

            response.code() in 500..599 -> {
                NetworkResult.Failure("Server error. Please try again later.")
            }

            else -> {
                // Reached for codes that are neither 2xx, 4xx nor 5xx, such as an unfollowed 3xx.
                NetworkResult.Failure("An unexpected error occurred: ${response.message()}")
            }
        }
    }

    // Error handling that also publishes the failure to the given LiveData
    private fun <T> handleErrorWithLiveData(error: Throwable, liveData: MutableLiveData<NetworkResult<T>>) {
        // Called from makeApiCall's catch on the main dispatcher, so assigning value directly is
        // allowed.
        when (error) {
            is CancellationException -> throw error
            is IOException -> {
                val errorMessage = "Network error: ${error.message}"
                liveData.value = NetworkResult.Failure(errorMessage)
                // The request's own LiveData and the shared UI state get the same message, so
                // either can drive an error display.
                _uiState.value = UiState.Error(errorMessage)
            }

            else -> {
                val errorMessage = "An unexpected error occurred: ${error.message}"
                liveData.value = NetworkResult.Failure(errorMessage)
                _uiState.value = UiState.Error(errorMessage)
            }
        }
        Log.e(TAG, "Error in API call: ${error.message}", error)
    }

    /**
     * Called before any request is made, so the LiveData goes from Loading straight to this
     * Failure.
     */
    private fun <T> handleNoInternet(liveData: MutableLiveData<NetworkResult<T>>) {
        liveData.value = NetworkResult.Failure("No Internet Connection")
        _uiState.value = UiState.Error("No Internet Connection")
    }

    // Check network connectivity
    private fun hasInternetConnection(): Boolean {
        // With no active network, for example in airplane mode, the device counts as offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Requiring VALIDATED as well as INTERNET means a network that has not passed the system's
        // connectivity check, such as one behind a captive portal, is treated as offline.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Gives every LeagueType constant its own LiveData, so the map has one entry per constant.
     */
    private fun initializeLeagueResponses() {
        LeagueType.values().forEach { league ->
            leagueResponses[league] = MutableLiveData()
        }
    }


    // Runs an API call off the main thread and publishes its result to the given LiveData and the UI state
    private fun <T> makeApiCall(
        liveData: MutableLiveData<NetworkResult<T>>,
        apiCall: suspend () -> Response<T>
    ) = viewModelScope.launch(errorHandler) {
        // The coroutine runs on viewModelScope's main dispatcher, so direct value assignments are
        // allowed; only the call itself moves to IO.
        try {
            // Loading is published before the connectivity check, so an offline request still
            // shows Loading briefly before its Failure.
            _uiState.value = UiState.Loading
            liveData.value = NetworkResult.Loading()
            if (!hasInternetConnection()) {
                handleNoInternet(liveData)
                // Leaves only this launch, so the Job completes without calling the API.
                return@launch
            }
            // Switches to the IO dispatcher just for the network call and resumes on the main
            // dispatcher with the Response.
            val response = withContext(Dispatchers.IO) { apiCall() }
            val result = handleApiResponse(response)
            liveData.value = result
            // handleApiResponse never returns Loading, so only the Success and Failure branches
            // are taken from here.
            _uiState.value = when (result) {
                is NetworkResult.Success -> UiState.Success(result.data!!)
                is NetworkResult.Failure -> UiState.Error(result.message!!)
                is NetworkResult.Loading -> UiState.Loading

                }
        } catch (e: Exception) {
            // Any exception from the call or from the mapping lands here; handleErrorWithLiveData
            // rethrows a cancellation and turns everything else into a Failure.
            handleErrorWithLiveData(e, liveData)
        }
    }

    /**
     * Returns the Job from ioScope, so it is not tied to viewModelScope and is cancelled only
     * through viewModelJob.
     */
    fun cleanOldCache() = ioScope.launch {
        try {
            repository.cleanOldCache()
        } catch (e: Exception) {
            // The error is only logged and uiState is left untouched, so a cleanup failure never
            // shows as a screen error.
            Log.e(TAG, "Error cleaning cache: ${e.message}", e)
        }
    }

    /**
     * Like every getter built on makeApiCall, this returns the launched Job and writes into one
     * fixed LiveData. Two calls in a row race, and the result of whichever finishes later stays.
     */
    fun getHeadToHead(h2h: String) =
        makeApiCall(_headToHeadResponse) {
            repository.remoteDataSource.getHeadToHead(h2h)
        }

    /**
     * Unlike makeApiCall, this path does no connectivity check and posts to the given league's
     * LiveData instead of a shared one.
     */
    fun getLeagueFixtures(query: Map<String, String>, league: LeagueType, isLive: Boolean = false) {
        // The work runs on IO, so the LiveData is updated with postValue; the StateFlow accepts
        // writes from any thread.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            _uiState.value = UiState.Loading
            // The repository already returns a NetworkResult, so handleApiResponse is not involved
            // here.
            val fixtures = repository.getWorldFixtures(query,isLive)
            // Check if league exists in leagueResponses
            val result = fixtures as NetworkResult<FixturesData>
            // The lookup never misses after init, because every LeagueType has an entry.
            leagueResponses[league]?.postValue(result)
            // On success the UI state carries the whole NetworkResult rather than its data.
            _uiState.value = if (result is NetworkResult.Failure) UiState.Error(result.message!!) else UiState.Success(fixtures) // Update state
        }
    }

    /**
     * Builds the league queries the way fetchLeagueTypes does (FixturesViewModel.getLeagueQuery).
     */
    private val fixturesQueries by lazy {
        // Built once on first access and reused by every fetchLeagueFixtures call, only for
        // getLeagueQuery.
        FixturesViewModel(getApplication(), TimeZoneService(getApplication()))
    }

    /**
     * One league's fixtures on date (today when null), or its live ones, by LeagueType name: the query from
     * FixturesViewModel.getLeagueQuery, the result from Repository.getWorldFixtures, as in
     * fetchLeagueTypes. A name that is not a LeagueType, or a type without a query, gives a
     * Failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchLeagueFixtures(league: String, isLive: Boolean, date: LocalDate? = null): NetworkResult<FixturesData> {
        // One catch covers both an unknown league name from valueOf and any
        // IllegalArgumentException thrown while the query is built.
        val query = try {
            fixturesQueries.getLeagueQuery(LeagueType.valueOf(league), isLive, date)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid league type: $league", e)
            // Returning early means the repository is never called without a query.
            return NetworkResult.Failure("Invalid league type")
        }
        // Unlike getLeagueFixtures, this suspends and hands the result back to the caller without
        // touching leagueResponses or uiState.
        return repository.getWorldFixtures(query, isLive) as NetworkResult<FixturesData>
    }

    fun getLeagueLiveData(league: String): LiveData<NetworkResult<FixturesData>> {
        return try {
            val leagueType = LeagueType.valueOf(league)
            // The fallback is a fresh LiveData that already holds a Failure and is never updated.
            leagueResponses[leagueType] ?: MutableLiveData(NetworkResult.Failure("League not found"))
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid league type: $league", e)
            // An unknown name, for example "laliga" for the constant LaLiga, gets a detached
            // LiveData holding "Invalid league type".
            MutableLiveData(NetworkResult.Failure("Invalid league type"))
        }
    }


    fun getMatchEvent(fixtureId: Int) =
        makeApiCall(_matchEventResponse) {
            repository.remoteDataSource.getMatchEvents(fixtureId)
        }

    fun getMatchLineup(fixtureId: Int,teamId: Int) =
        makeApiCall(_matchLineupResponse) {
            repository.remoteDataSource.getMatchLineup(fixtureId,teamId)
        }

    fun getPlayerDetails(leagueId: Int,seasonId: Int,teamId: Int) =
        makeApiCall(_playerDetailsResponse) {
            repository.remoteDataSource.getPlayerDetails(leagueId,seasonId,teamId)
        }

    fun getPlayerFixtureStatistics(fixtureId: Int) =
        makeApiCall(_fixturePlayerResponse) {
            repository.remoteDataSource.getFixturePlayers(fixtureId)
        }

    fun getPlayerProfile(id: Int, season:Int) =
        makeApiCall(_playerProfileResponse) {
            repository.remoteDataSource.getPlayersProfile(id,season)
        }

    fun getPlayerTeams(player: Int) =
        makeApiCall(_playerTeamsResponse) {
            repository.remoteDataSource.getPlayerTeams(player)
        }

    fun getRedCard(leagueId: Int, seasonId: Int) =
        makeApiCall(_topRedCardResponse) {
            repository.remoteDataSource.getTopRedCards(leagueId, seasonId)
        }

    fun getTeamDetails(teamId: Int, leagueId: Int,seasonId: Int) =
        makeApiCall(_teamDetailsResponse) {
            repository.remoteDataSource.getTeamDetails(teamId, leagueId,seasonId)
        }

    fun getTeamMatches(teamId: Int, seasonId: Int) =
        makeApiCall(_teamMatchesResponse) {
            repository.remoteDataSource.getTeamMatches(teamId, seasonId)
        }

    fun getTeamSquad(teamId: Int) =
        makeApiCall(_teamSquadResponse) {
            repository.remoteDataSource.getTeamSquad(teamId)
        }

    fun getTeamStanding(leagueId: Int, seasonId: Int,teamId: Int) =
        makeApiCall(_fixtureStanding) {
            repository.remoteDataSource.getTeamStanding(leagueId, seasonId,teamId)
        }

    fun getTeamTransfer(teamId: Int) =
        makeApiCall(_teamTransferResponse) {
            repository.remoteDataSource.getTeamTransfer(teamId)
        }

    /**
     * Takes no arguments, so every call fetches the same request into timeZoneResponse.
     */
    fun getTimeZone() =
        makeApiCall(_timeZoneResponse) {
            repository.remoteDataSource.getTimeZone()
        }

    fun getTopAssist(leagueId: Int, seasonId: Int) =
        makeApiCall(_topAssistResponse) {
            repository.remoteDataSource.getTopAssist(leagueId, seasonId)
        }

    fun getTopScore(leagueId: Int, seasonId: Int) =
        makeApiCall(_topScoreResponse) {
            repository.remoteDataSource.getTopScore(leagueId, seasonId)
        }

    fun getYellowCard(leagueId: Int, seasonId: Int) =
        makeApiCall(_topYellowCardResponse) {
            repository.remoteDataSource.getTopYellowCards(leagueId, seasonId)
        }


    /**
     * Cancels work started on ioScope, such as cleanOldCache; the framework cancels coroutines on
     * viewModelScope itself when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
    /**
     * Writes into the same LiveData as getTeamStanding but passes no team id.
     */
    fun getFixtureStanding(
        leagueId: Int,
        seasonId: Int
    ) =
        makeApiCall(_fixtureStanding) {
            repository.remoteDataSource.getFixtureStanding(leagueId, seasonId)
        }
    /**
     * Fills fixtureStatistics with TeamStatic, while getPlayerFixtureStatistics fills a different
     * LiveData with PlayerStaticData for the same fixture id.
     */
    fun getFixtureStatistics(fixtureId: Int) =
        makeApiCall(_fixtureStatistics) {
            repository.remoteDataSource.getTeamStatistics(fixtureId)
        }
}
