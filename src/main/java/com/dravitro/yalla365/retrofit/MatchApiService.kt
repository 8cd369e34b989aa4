/*
 * Declares the REST endpoints the app reads football data from, as a Retrofit interface whose
 * relative paths resolve against the base URL of the Retrofit instance that creates it. Every
 * method is a suspend GET that returns the raw Response, so callers must check isSuccessful and a
 * possibly null body themselves. Several paths serve more than one method with different filters
 * or response types, and nullable parameters are left off the URL when null.
 */
package com.dravitro.yalla365.retrofit

import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.eventsData.EventsData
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
import com.dravitro.yalla365.videoData.MatchVideoConfig
import com.dravitro.yalla365.videoData.VideoConfig
import com.dravitro.yalla365.yellowCard.YellowCard

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MatchApiService {
    /**
     * QueryMap sends every entry as a query pair, so callers can build any filter set; for example
     * mapOf("team" to "33") yields fixtures?team=33.
     */
    @GET("fixtures")
    suspend fun getFixtures(
        @QueryMap option: Map<String, String>
    ): Response<FixturesData>


    /**
     * Shares the standings path with getFixtureStanding and only adds the team filter.
     */
    @GET("standings")
    suspend fun getTeamStanding(
        @Query("league") leagueId: Int,
        @Query("season") seasonId: Int,
        @Query("team") teamId: Int
    ): Response<TeamStandingData>

    @GET("standings")
    suspend fun getFixtureStanding(
        @Query("league") leagueId: Int,
        @Query("season") seasonId: Int
    ): Response<TeamStandingData>

    /**
     * When homeTeam or awayTeam is null, Retrofit omits it, so the request carries only the
     * fixture parameter.
     */
    @GET("fixtures/statistics")
    suspend fun getTeamStatistics(
        @Query("fixture") fixtureId: Int,
        @Query("homeTeam") homeTeam: Int? = null,
        @Query("awayTeam") awayTeam: Int? = null
    ): Response<TeamStatic>

    @GET("fixtures/players")
    suspend fun getFixturePlayers(
        @Query("fixture") fixtureId: Int
    ): Response<PlayerStaticData>

    /**
     * Calling this with both arguments null sends a bare players request with no filters.
     */
    @GET("players")
    suspend fun getPlayersProfile(
        @Query("id") id: Int? = null,
        @Query("season") season: Int? = null,
    ): Response<PlayerData>

    /**
     * The string is sent unchanged as the h2h value after URL encoding, and a null drops the
     * parameter.
     */
    @GET("fixtures/headtohead")
    suspend fun getHeadToHead(
        @Query("h2h") h2h: String?
    ): Response<HeadData>


    @GET("players/teams")
    suspend fun getPlayerTeams(
        @Query("player") player: Int? = null,
    ): Response<PlayerTeamData>

    @GET("timezone")
    suspend fun getTimezones(): Response<TimeZone>

    @GET("fixtures/lineups")
    suspend fun getMatchLineup(
        @Query("fixture") fixtureId: Int,
        @Query("team") teamId: Int? = null
    ): Response<MatchLineupData>

    @GET("fixtures/events")
    suspend fun getMatchEvents(
        @Query("fixture") fixtureId: Int,
        @Query("homeTeam") homeTeam: Int? = null,
        @Query("awayTeam") awayTeam: Int? = null
    ): Response<EventsData>

    @GET("players/squads")
    suspend fun getTeamSquad(
        @Query("team") teamId: Int
    ): Response<TeamSquadData>

    @GET("transfers")
    suspend fun getTeamTransfer(
        @Query("team") teamId: Int
    ): Response<TeamTransfereData>

    /**
     * Uses the same players path as getPlayersProfile but different filters, and it parses the
     * body into a different type.
     */
    @GET("players")
    suspend fun getPlayerDetails(
        @Query("league") leagueId: Int,
        @Query("season") seasonId: Int,
        @Query("team") teamId: Int
    ): Response<PlayerDetailsData>

    /**
     * This method and the three after it share one shape, taking a league and a season and
     * differing only in path and response type.
     */
    @GET("players/topscorers")
    suspend fun getTopScorers(
        @Query("league") league: Int,
        @Query("season") season: Int
    ): Response<TopScorers>

    @GET("players/topassists")
    suspend fun getTopAssist(
        @Query("league") league: Int,
        @Query("season") season: Int
    ): Response<TopAssist>

    @GET("players/topyellowcards")
    suspend fun getTopYellowCard(
        @Query("league") league: Int,
        @Query("season") season: Int
    ): Response<YellowCard>

    @GET("players/topredcards")
    suspend fun getTopRedCards(
        @Query("league") league: Int,
        @Query("season") season: Int
    ): Response<RedCard>


    /**
     * Hits the same fixtures path as getFixtures with the filters fixed, and it parses into the
     * same FixturesData.
     */
    @GET("fixtures")
    suspend fun getLeaguesList(
        @Query("league") leagueId: Int,
        @Query("season") seasonId: Int,
    ): Response<FixturesData>

    @GET("fixtures")
    suspend fun getTeamMatches(
        @Query("season") season: Int,
        @Query("team") teamId: Int,
    ): Response<FixturesData>

    @GET("teams")
    suspend fun getTeamDetails(
        @Query("id") teamId: Int,
        @Query("league") leagueId: Int,
        @Query("season") seasonId: Int,
    ): Response<TeamOverData>

    /**
     * Every filter is optional and only non-null ones are sent, so getTeams() with no arguments
     * requests the whole teams path.
     */
    @GET("teams")
    suspend fun getTeams(
        @Query("league") league: Int? = null,
        @Query("id") id: Int? = null,
        @Query("name") name: String? = null,
        @Query("country") country: String? = null,
        @Query("season") season: Int? = null,
        @Query("search") search: String? = null
    ): Response<TeamOverData>

    @GET("video-config")
    suspend fun getVideoConfig(): Response<VideoConfig>

    /**
     * Retrofit URL-encodes matchId and places it into the path segment.
     */
    @GET("matches/{matchId}/video-config")
    suspend fun getMatchVideoConfig(
        @Path("matchId") matchId: String
    ): Response<MatchVideoConfig>
}
