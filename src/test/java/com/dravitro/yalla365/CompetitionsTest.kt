/*
 * Runs the Competitions list inside MainActivity and the CupsDetailsActivity screen under
 * Robolectric, checking their texts, clicks and started intents against the StandIn server's
 * answers. Before each launch, helpers write preferences: language off, isFirstTime off and
 * login_skipped on. Each activity's controller is recorded for teardown. The standing and
 * player-statistics checks fetch the same JSON paths straight from the server and build their
 * expected texts from it, so they follow whatever data the server holds.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.request.SuccessResult
import coil.util.CoilUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.util.Calendar

/** The Competitions tab (ui/Cups) and the competition screen (CupsDetailsActivity and its three tabs). */
@RunWith(RobolectricTestRunner::class)
class CompetitionsTest {
    /**
     * Every built controller is kept here so close() can tear each one down, even after a test
     * fails partway.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Read on each use, so it is always the current Robolectric run's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // runCatching lets the teardown go on to the rest when one controller's activity has
        // already finished or failed to set up.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun english() {
        // commit() writes synchronously, so the values are stored before the activity reads them
        // during setup().
        StandIn.prefs("app_preferences").edit().putBoolean("language", false).putBoolean("isFirstTime", false).commit()
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
    }

    /** MainActivity with the Competitions (league) tab shown and its list filled. */
    private fun competitionsTab(): MainActivity {
        StandIn.online()
        english()
        // setup() moves the activity through create, start and resume and makes it visible before
        // it is returned.
        val c = Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }
        val main = c.setup().get()
        assertTrue(main.matchesTabLoaded())
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.league
        // Tests that filter, star or click rows wait first for this count of 40 items, so the list
        // is filled before they act on it.
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.recycler_cup)?.adapter?.itemCount == 40 })
        return main
    }

    /** What the Cups list puts for Premier League, the season as given. */
    private fun competitionIntent(leagueId: Int = 39, season: Int = 2024, query: String = "39") =
        Intent(app, CupsDetailsActivity::class.java)
            .putExtra("leagueName", "Premier League")
            .putExtra("leagueQuery", hashMapOf("league" to query, "season" to "2024", "timezone" to "Asia/Riyadh"))
            .putExtra("leagueId", leagueId)
            .putExtra("season", season)
            .putExtra("leagueLogo", "android.resource://${app.packageName}/${R.drawable.premierlogo}")

    /**
     * Opens the competition screen with the given intent, then moves the pager straight to the
     * requested tab without scrolling.
     */
    private fun competition(intent: Intent, tab: Int = 0): CupsDetailsActivity {
        StandIn.online()
        english()
        val c = Robolectric.buildActivity(CupsDetailsActivity::class.java, intent).also { controllers += it }
        val activity = c.setup().get()
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab, false)
        // The condition is never true, so this just waits the full 300 ms for the chosen tab to
        // start loading.
        waitFor(300) { false }
        return activity
    }

    /**
     * Reads the server's JSON for a path outside the app and returns the objects in its response
     * array.
     */
    private fun apiResponse(path: String): List<JsonObject> =
        JsonParser.parseString(URL(StandIn.server.baseUrl() + path).readText())
            .asJsonObject.getAsJsonArray("response").map { it.asJsonObject }

    private fun RecyclerView.texts() = shownTexts(this)

    @Test
    fun searchNarrowsTheListAndARowOpensTheCompetitionWithItsExtras() {
        val main = competitionsTab()
        val list = main.findViewById<RecyclerView>(R.id.recycler_cup)
        // submit is false, so the list filters on the text alone; "LIGA" finding La Liga and
        // Bundesliga shows the match ignores case.
        main.findViewById<SearchView>(R.id.searchView).setQuery("LIGA", false)
        assertTrue(waitFor { list.adapter!!.itemCount == 2 })
        assertEquals(listOf("La Liga", "Bundesliga"), list.texts())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CupsDetailsActivity::class.java.name, started.component!!.className)
        val extras = started.extras!!
        assertEquals("La Liga", extras.getString("leagueName"))
        assertEquals(140, extras.getInt("leagueId"))
        // The season extra follows the current calendar year, while leagueQuery's season stays the
        // string "2024": the two are built separately.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), extras.getInt("season"))
        assertEquals(mapOf("league" to "140", "season" to "2024", "timezone" to "Asia/Riyadh"), extras.getSerializable("leagueQuery"))
        assertEquals("android.resource://${app.packageName}/${R.drawable.laliga}", extras.getString("leagueLogo"))
    }

    @Test
    fun aStarredCompetitionIsSavedAndShownOnTopAgainLater() {
        val main = competitionsTab()
        val list = main.findViewById<RecyclerView>(R.id.recycler_cup)
        assertEquals(View.GONE, main.findViewById<View>(R.id.favoritesHeader).visibility)
        // Row 0 is Premier League, so its id 39 is the value expected in the saved set.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.favButton).performClick()
        waitFor(300) { false }
        assertEquals(setOf("39"), StandIn.prefs("FavoriteCups").getStringSet("favoriteIds", null))

        // A second MainActivity reads the saved set afresh, so the favourite has to come from
        // storage, not from the first activity's state.
        val again = competitionsTab()
        val favourites = again.findViewById<RecyclerView>(R.id.recycler_favorites)
        assertTrue(waitFor { favourites.isShown && favourites.texts() == listOf("Premier League") })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.favoritesHeader).visibility)
    }

    @Test
    fun theFavouritesStarUnstarsACompetitionWhoseMainRowWasNeverShown() { // un-favourite from the favourites row
        StandIn.prefs("FavoriteCups").edit().putStringSet("favoriteIds", setOf("677")).commit() // Emir of Qatar Cup, last row
        val main = competitionsTab()
        val favourites = main.findViewById<RecyclerView>(R.id.recycler_favorites)
        assertTrue(waitFor { favourites.texts() == listOf("Emir of Qatar Cup") })
        // The star on the favourites row must remove the id itself, because the main list has no
        // bound holder for this competition.
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.favButton).performClick()
        waitFor(300) { false }
        // The key stays, holding an empty set, so getStringSet returns that set rather than the
        // null default.
        assertEquals(emptySet<String>(), StandIn.prefs("FavoriteCups").getStringSet("favoriteIds", null))
        assertEquals(View.GONE, main.findViewById<View>(R.id.favoritesHeader).visibility)
        assertEquals(View.GONE, favourites.visibility)
    }

    @Test
    fun competitionScreenShowsHeaderLogoAndThreeTabs() {
        val activity = competition(competitionIntent())
        assertEquals("Premier League", activity.findViewById<TextView>(R.id.league_name).text.toString())
        assertEquals("2024", activity.findViewById<TextView>(R.id.season).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Matches", "Standing", "Player statistics"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The logo the list sends is loaded (not the trophy fallback of a failed load).
        assertTrue(waitFor { CoilUtils.result(activity.findViewById(R.id.league_img)) is SuccessResult })

        // Home finishes the activity; close() still runs pause, stop and destroy on its controller
        // afterwards.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun matchesTabGroupsByRoundAndFiltersUpcomingAndEnded() {
        val activity = competition(competitionIntent())
        val list = activity.findViewById<RecyclerView>(R.id.cup_recycler_view)
        // Upcoming: from the first not-started match on (round 22's NS match, then round 23).
        assertTrue(waitFor { list.isShown && list.adapter!!.itemCount == 5 })
        assertTrue(list.texts().containsAll(listOf("Regular Season - 22", "Liverpool", "Chelsea")))

        // end_match switches the list from upcoming to finished matches.
        activity.findViewById<MaterialButton>(R.id.end_match).performClick()
        assertTrue(waitFor { list.adapter!!.itemCount == 6 }) // rounds 20 and 21, two FT matches each
        assertTrue(list.texts().containsAll(listOf("Regular Season - 20", "Manchester United", "Liverpool")))

        // Position 0 is round 20's header, so position 1 is its first match, whose id is passed on
        // as fixtureId.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LeagueDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(1208001, started.getIntExtra("fixtureId", 0))
    }

    @Test
    fun matchesTabShowsTheMappedErrorTexts() { // errors: empty response, offline
        // League 12 yields an empty response, so the error view shows the not-found text instead
        // of a list.
        val empty = competition(competitionIntent(query = "12"))
        val error = empty.findViewById<TextView>(R.id.errorMessage)
        assertTrue(waitFor { error.isShown })
        assertEquals("Matches not found now", error.text.toString())

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val offline = Robolectric.buildActivity(CupsDetailsActivity::class.java, competitionIntent()).also { controllers += it }
        // The network's capabilities are cleared before setup(), so the first load already finds
        // no internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val noNet = offline.setup().get().findViewById<TextView>(R.id.errorMessage)
        assertTrue(waitFor { noNet.isShown })
        assertEquals("No Internet Connection", noNet.text.toString())
    }

    @Test
    fun standingTabShowsTheServersTableByGroup() {
        val activity = competition(competitionIntent(leagueId = 233, query = "233"), tab = 1)
        val table = activity.findViewById<RecyclerView>(R.id.standing_recycle)
        assertTrue(waitFor { table.isShown && table.adapter!!.itemCount == 8 }) // 2 × (group title, column header, 2 rows)
        // Group A is the first array in the league's standings.
        val groupA = apiResponse("standings?league=233&season=2024")[0]
            .getAsJsonObject("league").getAsJsonArray("standings")[0].asJsonArray
        val first = groupA[0].asJsonObject
        val texts = table.texts()
        assertEquals("GROUP A", texts[0])
        // Texts come in row order: the position sits just before the team name and the points
        // seven texts after it, so the group's first team must show 1 there.
        val row = texts.indexOf(first.getAsJsonObject("team")["name"].asString)
        assertEquals("1", texts[row - 1])
        assertEquals(first["points"].asString, texts[row + 7]) // played, won, drawn, lost, for:against, difference, points
    }

    @Test
    fun standingAndTopPlayersOfACompetitionOpenedFromTheList() { // the list asks for the calendar year's season
        val main = competitionsTab()
        main.findViewById<RecyclerView>(R.id.recycler_cup).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The season comes from the started intent, so the expected standings and scorers are
        // fetched for whatever year the list sent.
        val season = intent.getIntExtra("season", 0)
        val activity = Robolectric.buildActivity(CupsDetailsActivity::class.java, intent).also { controllers += it }.setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(1, false)
        val leader = apiResponse("standings?league=39&season=$season")[0].getAsJsonObject("league")
            .getAsJsonArray("standings")[0].asJsonArray[0].asJsonObject.getAsJsonObject("team")["name"].asString
        // The ?. calls let the check stay false until the tab's list has been created after the
        // page change.
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.standing_recycle)?.texts()?.contains(leader) == true })

        pager.setCurrentItem(2, false)
        val scorer = apiResponse("players/topscorers?league=39&season=$season")[0].getAsJsonObject("player")["name"].asString
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.statisticsRecyclerView)?.texts()?.contains(scorer) == true })
    }

    @Test
    fun standingTabWithoutDataOrIdsSaysSo() { // no table for the season; ids missing
        // The server has no table for 2020, so the tab shows its no-data text.
        val noSeason = competition(competitionIntent(season = 2020), tab = 1)
        val message = noSeason.findViewById<TextView>(R.id.errorTextView)
        assertTrue(waitFor { message.isShown && message.text.toString() == "No data available" })

        val noIds = competition(competitionIntent().apply { removeExtra("leagueId") }, tab = 1)
        val missing = noIds.findViewById<TextView>(R.id.errorTextView)
        assertTrue(waitFor { missing.isShown })
        assertEquals("League or season is missing", missing.text.toString())
    }

    @Test
    fun playerStatsButtonsSwitchBetweenTheFourLists() {
        val activity = competition(competitionIntent(), tab = 2)
        val list = activity.findViewById<RecyclerView>(R.id.statisticsRecyclerView)
        // Each entry pairs a button with the API path of its list and how to read that list's
        // figure from a player's first statistics entry.
        val buttons = listOf(
            R.id.goalsButton to "players/topscorers" to { s: JsonObject -> s.getAsJsonObject("goals")["total"] },
            R.id.assistsButton to "players/topassists" to { s: JsonObject -> s.getAsJsonObject("goals")["assists"] },
            R.id.yellowCardButton to "players/topyellowcards" to { s: JsonObject -> s.getAsJsonObject("cards")["yellow"] },
            R.id.redCardButton to "players/topredcards" to { s: JsonObject -> s.getAsJsonObject("cards")["red"] },
        )
        assertTrue(waitFor { list.isShown && (list.adapter?.itemCount ?: 0) > 0 })
        // Let all four answers arrive before switching.
        waitFor(1_000) { false }
        // For each button: click it, fetch the same list from the server, wait until the adapter
        // holds that many rows, then compare the first row's rank, name and figure.
        for ((idAndPath, value) in buttons) {
            val (id, path) = idAndPath
            activity.findViewById<View>(id).performClick()
            val top = apiResponse("$path?league=39&season=2024")
            assertTrue(waitFor { list.adapter!!.itemCount == top.size })
            val first = top[0]
            val expected = listOf("1", first.getAsJsonObject("player")["name"].asString,
                value(first.getAsJsonArray("statistics")[0].asJsonObject).asString)
            // The path is the assertion message, so a failure names the list that did not match.
            assertEquals(path, expected, list.texts().take(3))
        }
    }
}
