/*
 * Wraps a MatchApiService so that callers reach every remote endpoint through one object. Each
 * suspend method passes its arguments straight to the matching service call and returns the
 * Retrofit Response as is. No method checks the status code, reads the body, retries or caches, so
 * callers must check isSuccessful and body themselves. The only state is the injected service,
 * which every call shares, and the methods need no particular call order.
 */
package com.dravitro.yalla365.di

import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.eventsData.EventsData
import com.dravitro.yalla365.headData.HeadData
import com.dravitro.yalla365.lineupData.MatchLineupData
import com.dravitro.yalla365.playerData.PlayerData
import com.dravitro.yalla365.playerDetails.PlayerDetailsData
import com.dravitro.yalla365.playerStaticData.PlayerStaticData
import com.dravitro.yalla365.playerTeamData.PlayerTeamData
import com.dravitro.yalla365.redCard.RedCard
import com.dravitro.yalla365.retrofit.MatchApiService
import com.dravitro.yalla365.standingData.TeamStandingData
import com.dravitro.yalla365.staticdata.TeamStatic
import com.dravitro.yalla365.teamDetailsData.TeamOverData
import com.dravitro.yalla365.teamSquadData.TeamSquadData
import com.dravitro.yalla365.teamTransfereData.TeamTransfereData
import com.dravitro.yalla365.timeZone.TimeZone
import com.dravitro.yalla365.topAssist.TopAssist
import com.dravitro.yalla365.topscorers.TopScorers
import com.dravitro.yalla365.yellowCard.YellowCard

import retrofit2.Response

/**
 * The service is a public val, so callers can skip these wrappers and call it directly.
 */
class RemoteDataSource(
    val matchApiService: MatchApiService
)  {
    suspend fun getTimeZone(): Response<TimeZone>{
        return matchApiService.getTimezones()
    }

    /**
     * The query map is forwarded untouched, and this method does not check which keys it holds.
     */
    suspend fun getFixtures(
        query : Map<String,String>
    ): Response<FixturesData>{
        return matchApiService.getFixtures(query)
    }

    suspend fun getTeamMatches(teamId: Int, seasonId: Int): Response<FixturesData>{
        // Named arguments bind seasonId to season and teamId to teamId, so this wrapper's
        // parameter order need not match the service's.
        return matchApiService.getTeamMatches(season = seasonId, teamId = teamId)
    }

    suspend fun getMatchEvents(fixtureId: Int): Response<EventsData>{
        return matchApiService.getMatchEvents(fixtureId)
    }

    suspend fun getFixturePlayers(fixtureId: Int): Response<PlayerStaticData>{
        return matchApiService.getFixturePlayers(fixtureId)
    }

    suspend fun getTeamStatistics(fixtureId: Int): Response<TeamStatic>{
        return matchApiService.getTeamStatistics(fixtureId)
    }

    /**
     * The h2h string is passed through unparsed, so the caller must build it in whatever form the
     * service expects.
     */
    suspend fun getHeadToHead(h2h: String): Response<HeadData>{
        return matchApiService.getHeadToHead(h2h)
    }

    suspend fun getMatchLineup(fixtureId: Int, teamId: Int): Response<MatchLineupData>{
        return matchApiService.getMatchLineup(fixtureId, teamId)
    }

    suspend fun getFixtureStanding(
        leagueId: Int,
        seasonId: Int
    ): Response<TeamStandingData>{
        return matchApiService.getFixtureStanding(leagueId, seasonId)
    }

    /**
     * Returns the same type as getFixtureStanding, with teamId added as a third argument after
     * league and season.
     */
    suspend fun getTeamStanding(
        leagueId: Int,
        seasonId: Int,
        teamId: Int
    ): Response<TeamStandingData>{
        return matchApiService.getTeamStanding(leagueId,seasonId,teamId)
    }

    suspend fun getTeamSquad(teamId: Int):Response<TeamSquadData>{
        return matchApiService.getTeamSquad(teamId)
    }

    /**
     * Returns FixturesData, the same type as getFixtures and getTeamMatches.
     */
    suspend fun getLeaguesList(leagueId: Int, seasonId: Int): Response<FixturesData>{
        return matchApiService.getLeaguesList(leagueId,seasonId)
    }

    /**
     * Forwards to getTopScorers, so the wrapper and service names differ; search for both when
     * renaming.
     */
    suspend fun getTopScore(leagueId: Int,seasonId: Int): Response<TopScorers>{
        return matchApiService.getTopScorers(leagueId,seasonId)
    }

    suspend fun getTopYellowCards(leagueId: Int,seasonId: Int): Response<YellowCard>{
        return matchApiService.getTopYellowCard(leagueId,seasonId)
    }

    suspend fun getTopAssist(leagueId: Int,seasonId: Int): Response<TopAssist>{
        return matchApiService.getTopAssist(leagueId,seasonId)
    }

    suspend fun getTopRedCards(leagueId: Int,seasonId: Int): Response<RedCard>{
        return matchApiService.getTopRedCards(leagueId,seasonId)
    }


    suspend fun getTeamDetails(teamId: Int,leagueId: Int,seasonId: Int): Response<TeamOverData>{
        return matchApiService.getTeamDetails(teamId,leagueId,seasonId)
    }

    suspend fun getTeamTransfer(teamId: Int): Response<TeamTransfereData>{
        return matchApiService.getTeamTransfer(teamId)
    }


    /**
     * The first Int is the player id and is passed by position before the season.
     */
    suspend fun getPlayersProfile(id: Int,seasonId: Int): Response<PlayerData>{
        return matchApiService.getPlayersProfile(id,seasonId)
    }

    /**
     * Arguments go in league, season, team order, unlike getTeamDetails, which takes team first.
     * Swapping two of these Ints would still compile.
     */
    suspend fun getPlayerDetails(leagueId: Int,seasonId: Int,teamId: Int): Response<PlayerDetailsData>{
        return matchApiService.getPlayerDetails(leagueId, seasonId, teamId)
    }

    suspend fun getPlayerTeams(player: Int):Response<PlayerTeamData>{
        return matchApiService.getPlayerTeams(player)
    }

}
