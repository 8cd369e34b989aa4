/*
 * Opens TeamDetailsActivity and PlayerDetailsActivity in a phone-sized configuration with English
 * set. Each test checks a tab's views against fixed data for match 1208001 and a few players. Team
 * pages get the same extras the match screen sends, so putting homeTeamId or awayTeamId decides
 * whose page loads. Tests bind each tab's page view with its generated binding class and wait in
 * Screens.settle, because lists fill in after loading; settle returns whether its condition was
 * met rather than throwing.
 */
package com.dravitro.yalla365

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dravitro.yalla365.adapter.playerAdapters.PlayerStatsAdapter
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.ActivityPlayerDetailsBinding
import com.dravitro.yalla365.databinding.ActivityTeamDetailsBinding
import com.dravitro.yalla365.databinding.FragmentPlayerCareerBinding
import com.dravitro.yalla365.databinding.FragmentPlayerStatisticsBinding
import com.dravitro.yalla365.databinding.FragmentTeamListBinding
import com.dravitro.yalla365.databinding.FragmentTeamMatchesBinding
import com.dravitro.yalla365.databinding.FragmentTeamOverviewBinding
import com.dravitro.yalla365.databinding.FragmentTeamStandingBinding
import com.dravitro.yalla365.databinding.FragmentTeamTransfersBinding
import com.dravitro.yalla365.databinding.ItemPlayerCareerBinding
import com.dravitro.yalla365.databinding.LastFiveMatchDesignBinding
import com.dravitro.yalla365.databinding.TeamSquadDesignBinding
import com.dravitro.yalla365.databinding.TransfereDesignLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The team page (TeamDetailsActivity) and the player page (PlayerDetailsActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.PHONE)
class TeamPlayerTest {
    private val match = 1208001 // Manchester United (33) 2-1 Liverpool (40), Premier League 2024

    /**
     * Runs before each test, so every page starts online and in English; the offline test switches
     * afterwards.
     */
    @Before
    fun setUp() {
        StandIn.online()
        Screens.english()
    }

    /** The extras the match screen puts when a team logo or name is tapped. */
    private fun teamIntent(m: Response, key: String, teamId: Int, leagueId: Int = m.league.id) =
        Intent(Screens.app, TeamDetailsActivity::class.java).apply {
            // The whole Response travels as matchData. leagueId defaults to the match's own league
            // but can be overridden to try a competition the team is not in.
            putExtra("matchData", m)
            putExtra("leagueId", leagueId)
            putExtra("seasonId", m.league.season)
            // key is homeTeamId or awayTeamId, and the page shows the team under whichever key is
            // present.
            putExtra(key, teamId)
        }

    /**
     * Manchester United's page (team 33); the overview test passes leagueId 2 instead of the
     * default 39.
     */
    private fun homeTeamPage(leagueId: Int = 39) =
        Screens.start(TeamDetailsActivity::class.java, teamIntent(Screens.match(match), "homeTeamId", 33, leagueId)).get()

    /**
     * The activity's root layout is the first child of android.R.id.content. Binding it gives
     * typed access to the header views without going through the activity's own binding.
     */
    private fun header(a: TeamDetailsActivity) =
        ActivityTeamDetailsBinding.bind(a.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    @Test
    fun teamPageShowsTheHomeTeam_andTheStarPersists() {
        val a = homeTeamPage()
        val b = header(a)
        assertEquals("Manchester United", Screens.text(b.teamName))
        assertEquals("England", Screens.text(b.teamCountry))
        assertEquals(5, b.tabLayout.tabCount)
        assertEquals(View.VISIBLE, b.favoriteIcon.visibility)

        // The tap stores true under "33" in FavoriteTeams. A freshly started page must then show
        // goldstar, which proves the state is read back from preferences. A second tap stores
        // false.
        b.favoriteIcon.performClick()
        assertTrue(StandIn.prefs("FavoriteTeams").getBoolean("33", false))
        val again = header(homeTeamPage())
        assertEquals(R.drawable.goldstar, shadowOf(again.favoriteIcon.drawable).createdFromResId)
        again.favoriteIcon.performClick()
        assertEquals(false, StandIn.prefs("FavoriteTeams").getBoolean("33", true))
    }

    @Test
    fun teamPageWithTheAwayIdShowsTheAwayTeam() {
        val a = Screens.start(TeamDetailsActivity::class.java, teamIntent(Screens.match(match), "awayTeamId", 40)).get()
        val b = header(a)
        assertEquals("Liverpool", Screens.text(b.teamName))
        // Page index 2 is the squad tab; the wait needs at least one laid-out row before the first
        // is read.
        val squad = FragmentTeamListBinding.bind(Screens.page(a, 2).requireView())
        assertTrue(Screens.settle { squad.headRecycle.childCount > 0 })
        assertEquals("K. Wells", Screens.text(TeamSquadDesignBinding.bind(squad.headRecycle.getChildAt(0)).playerName))
    }

    @Test
    fun overviewTabShowsStadiumClubFactsAndLastResults() {
        val a = homeTeamPage()
        val o = FragmentTeamOverviewBinding.bind(Screens.page(a, 0).requireView())
        // Waits for both the stadium name and four result rows, since they can arrive separately.
        assertTrue(Screens.settle { Screens.text(o.tvStadiumName) == "Old Trafford" && Screens.rows(o.recyclerView) == 4 })
        assertEquals("Manchester, England", Screens.text(o.tvLocation))
        assertEquals("76212", Screens.text(o.stadCapcity))
        assertEquals("1878", Screens.text(o.stadOpened))
        assertEquals("grass", Screens.text(o.stadSurface))
        assertEquals(View.VISIBLE, o.llLabels.visibility)
        // Newest first, so the last row is Manchester United 2-1 Liverpool, the home side's goals first.
        val oldest = LastFiveMatchDesignBinding.bind(o.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals("2-1", Screens.text(oldest.tvHomeScore) + "-" + Screens.text(oldest.tvAwayScore))
    }

    @Test
    fun overviewHidesTheStadiumWhenTheTeamIsNotInThatCompetition() {
        val a = homeTeamPage(leagueId = 2) // Manchester United do not play the Champions League here
        val o = FragmentTeamOverviewBinding.bind(Screens.page(a, 0).requireView())
        assertTrue(Screens.settle { Screens.rows(o.recyclerView) == 4 })
        // The hidden stadium section is awaited on its own, after the rows have arrived.
        assertTrue(Screens.settle { o.llLabels.visibility == View.GONE && o.tvStadiumLabel.visibility == View.GONE })
    }

    @Test
    fun matchesTabFiltersEndedAndUpcoming_andARowOpensTheMatch() {
        val a = homeTeamPage()
        val m = FragmentTeamMatchesBinding.bind(Screens.page(a, 1).requireView())
        // Four matches in all, two of them ended. The upcoming filter leaves one, and childCount
        // == 1 waits until it is laid out, so getChildAt(0) exists.
        assertTrue(Screens.settle { Screens.rows(m.statisticsRecyclerView) == 4 })
        m.endMatch.performClick()
        assertTrue(Screens.settle { Screens.rows(m.statisticsRecyclerView) == 2 })
        m.comingMatch.performClick()
        assertTrue(Screens.settle { Screens.rows(m.statisticsRecyclerView) == 1 && m.statisticsRecyclerView.childCount == 1 })
        m.statisticsRecyclerView.getChildAt(0).performClick()
        // The row opens LeagueDetailsActivity with its fixture id and an h2h string of two team
        // ids joined by a hyphen.
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(LeagueDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(1208008, opened.getIntExtra("fixtureId", -1))
        assertEquals("33-49", opened.getStringExtra("h2h"))
    }

    @Test
    fun squadTabListsPlayers_andARowOpensThePlayer() {
        val a = homeTeamPage()
        val s = FragmentTeamListBinding.bind(Screens.page(a, 2).requireView())
        // Also waits for the first row's click listener, so the click below is not made on an
        // unbound row.
        assertTrue(Screens.settle { Screens.rows(s.headRecycle) == 15 && s.headRecycle.getChildAt(0).hasOnClickListeners() })
        val keeper = TeamSquadDesignBinding.bind(s.headRecycle.getChildAt(0))
        assertEquals("M. Holt", Screens.text(keeper.playerName))
        assertEquals("Goalkeeper", Screens.text(keeper.playerPosition))
        assertEquals("1", Screens.text(keeper.playerNumber))
        // Only the "<number> Y" format is checked, not the number; the actual text is the failure
        // message.
        assertTrue(Screens.text(keeper.playerAge), Regex("\\d+ Y").matches(Screens.text(keeper.playerAge)))
        keeper.root.performClick()
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(PlayerDetailsActivity::class.java.name, opened.component!!.className)
        // The season arrives as a String extra, so it is read with getStringExtra.
        assertEquals(3301, opened.getIntExtra("playerId", -1))
        assertEquals("2024", opened.getStringExtra("season"))
    }

    @Test
    fun standingTabShowsTheTeamsRow() {
        val a = homeTeamPage()
        val t = FragmentTeamStandingBinding.bind(Screens.page(a, 3).requireView())
        // Manchester United's row must be shown, and the other clubs' names must not appear among
        // the shown texts.
        assertTrue(Screens.settle { shownTexts(t.standingRecycle).contains("Manchester United") })
        assertTrue(shownTexts(t.standingRecycle).none { it in listOf("Liverpool", "Arsenal", "Chelsea") })
    }

    @Test
    fun transfersTabListsThisYearsTransfersNewestFirst() {
        val a = homeTeamPage()
        val t = FragmentTeamTransfersBinding.bind(Screens.page(a, 4).requireView())
        // settle's result is checked by hand, so a failure reports Screens.state of the list
        // instead of a bare assertion error.
        Screens.settle { Screens.rows(t.headRecycle) == 3 && t.headRecycle.childCount == 3 }
            .let { if (!it) throw AssertionError(Screens.state(t.headRecycle)) }
        val first = TransfereDesignLayoutBinding.bind(t.headRecycle.getChildAt(0))
        assertEquals("Aaron Ward", Screens.text(first.playerName))
        assertEquals("Transfer Date: August 18, 2024", Screens.text(first.transferDate))
        assertEquals("Manchester United", Screens.text(first.teamOutName))
        // The third row is the oldest, given the newest-first order.
        assertEquals("J. Bernard", Screens.text(TransfereDesignLayoutBinding.bind(t.headRecycle.getChildAt(2)).playerName))
        assertEquals(View.GONE, t.noTransfersMessage.visibility)
    }

    /**
     * createIntent takes the player id and season 2024.
     */
    private fun playerPage(id: Int) = Screens.start(
        PlayerDetailsActivity::class.java, PlayerDetailsActivity.createIntent(Screens.app, id, 2024)
    ).get()

    /**
     * Same root-child binding as header, for the player layout.
     */
    private fun playerHeader(a: PlayerDetailsActivity) =
        ActivityPlayerDetailsBinding.bind((a.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))

    @Test
    fun playerPageShowsProfileAndSeasonStatistics() {
        val a = playerPage(3308)
        val b = playerHeader(a)
        assertTrue(Screens.settle { Screens.text(b.playerName) == "Ben Burke" })
        // The toolbar title carries the player name too.
        assertEquals("Ben Burke", b.toolbar.title.toString())
        assertEquals("Manchester United", Screens.text(b.teamName))
        assertEquals(3, b.tabLayout.tabCount)
        val stats = FragmentPlayerStatisticsBinding.bind(Screens.page(a, 1).requireView())
        val goals = a.getString(R.string.stat_goals)
        assertTrue(Screens.settle { shownTexts(stats.playerStatsRecyclerView).contains(goals) })
        val texts = shownTexts(stats.playerStatsRecyclerView)
        // Stat rows show a label followed by its value, so the text right after Goals is the goals
        // value.
        assertEquals("1", texts[texts.indexOf(goals) + 1])
        // The feed gives tackles and blocks, no successful tackles: the row after Tackles says what it shows.
        val rows = (stats.playerStatsRecyclerView.adapter as PlayerStatsAdapter).currentList.map { a.getString(it.nameResId) }
        // currentList holds every submitted row, not only those on screen; each row maps to its
        // label through nameResId.
        assertEquals("Blocks", rows[rows.indexOf(a.getString(R.string.stat_tackles)) + 1])
    }

    @Test
    fun playerPageWithoutNetworkShowsTheErrorView_andRetryLoadsItOnceOnline() {
        // Offline before the page starts, so its first load fails.
        Screens.offline()
        val a = playerPage(3308)
        val b = playerHeader(a)
        Screens.settle { true }
        assertEquals(View.VISIBLE, b.errorView.visibility)
        assertEquals(View.GONE, b.contentContainer.visibility)
        assertEquals(a.getString(R.string.no_internet_title), b.errorView.findViewById<TextView>(R.id.errorMessageText).text.toString())
        // Along with the error view, a toast with the no-internet text is shown.
        assertEquals(a.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast())

        StandIn.online()
        // Retry, once online again, must load the profile into the same views.
        b.retryButton.performClick()
        assertTrue(Screens.settle { Screens.text(b.playerName) == "Ben Burke" })
    }

    @Test
    fun careerTabListsTeamsAndSeasons() {
        val a = playerPage(3307) // joined Manchester United from another club in January 2024
        val c = FragmentPlayerCareerBinding.bind(Screens.page(a, 2).requireView())
        // Two career rows: the current club first with both its seasons newest first, then the
        // earlier club with one season.
        assertTrue(Screens.settle { Screens.rows(c.rvCareer) == 2 && c.rvCareer.childCount == 2 })
        val first = ItemPlayerCareerBinding.bind(c.rvCareer.getChildAt(0))
        assertEquals("Manchester United", Screens.text(first.teamName))
        assertEquals("Seasons: 2024, 2023", Screens.text(first.seasonYears))
        assertEquals("Seasons: 2022", Screens.text(ItemPlayerCareerBinding.bind(c.rvCareer.getChildAt(1)).seasonYears))
    }
}
