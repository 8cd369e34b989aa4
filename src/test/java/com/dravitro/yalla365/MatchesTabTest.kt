/*
 * Robolectric tests drive the Matches tab, the WorldLeague fragment that MainActivity opens first,
 * against StandIn's server. openMatchesTab writes preferences that skip login and the first-run
 * screen and pick the language, and runs an optional hook for further settings. It then starts
 * MainActivity and takes the one WorldLeague fragment from the nav host. Most checks wait until
 * the fragment stops fetching and its adapter shows an exact set of fixture ids. Later tests call
 * Repository and CacheManager directly to check the day cache kept in Room, and restore() empties
 * both fixture tables and calls StandIn.server.pointAppAtMe() after every test.
 */
package com.dravitro.yalla365

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.adapter.CacheManager
import com.dravitro.yalla365.adapter.LeagueAdapter.RecyclerViewItem
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.room.AppDatabase
import com.dravitro.yalla365.room.ArabFixturesEntity
import com.dravitro.yalla365.room.FixturesEntity
import com.dravitro.yalla365.ui.WorldLeague
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The Matches tab (ui/WorldLeague), the start destination of MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest {

    /**
     * These are today's fixture ids across the default leagues. Every wait for today compares
     * against this exact set.
     */
    private val today = setOf(1208005, 1208015, 1208016, 1208023, 1208034)
    /**
     * This subset is in play now, so it fills the live section on top and is what the live switch
     * shows.
     */
    private val liveNow = setOf(1208005, 1208015, 1208023)
    /**
     * Yesterday's fixtures, used by the date strip, the cache and the repository tests.
     */
    private val yesterday = setOf(1208013, 1208014)
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * getDatabase is called on every access, and restore() relies on it being one instance for the
     * whole JVM.
     */
    private val dao get() = AppDatabase.getDatabase(app).fixturesDao()

    @After
    fun restore() {
        // The Room database is one instance for the JVM: leave no rows for other tests.
        runBlocking { dao.clearAllFixtures(); dao.clearAllArabFixtures() }
        // Undoes any base-URL override, such as the one the server-down test sets, so the next
        // test reaches StandIn's server again.
        StandIn.server.pointAppAtMe()
    }

    /**
     * arabic sets the language preference. [before] runs after the standard preferences and before
     * the activity starts, so it can seed settings such as a saved league filter that the fragment
     * finds when it opens.
     */
    private fun openMatchesTab(arabic: Boolean = false, before: () -> Unit = {}): Pair<MainActivity, WorldLeague> {
        StandIn.online()
        // Skipping login and the first-run screen leaves the Matches tab as the visible start
        // destination.
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
        StandIn.prefs("app_preferences").edit().putBoolean("isFirstTime", false).putBoolean("language", arabic).commit()
        before()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails if the nav host holds no WorldLeague or more than one.
        return activity to activity.navHost().childFragmentManager.fragments.filterIsInstance<WorldLeague>().single()
    }

    /**
     * Advances Robolectric's clock by ms and runs everything due, such as the date strip's 350ms
     * debounce.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only match rows count. Live, league and ad headers are skipped, and a fixture listed twice
     * collapses to one id in the set.
     */
    private fun WorldLeague.matchIds() =
        leagueAdapter.items.filterIsInstance<RecyclerViewItem.MatchItem>().map { it.matchData.fixture.id }.toSet()

    /**
     * League header ids in display order, with duplicates kept, so both order and repetition are
     * checked.
     */
    private fun WorldLeague.headerIds() =
        leagueAdapter.items.filterIsInstance<RecyclerViewItem.LeagueHeader>().map { it.leagueHeader.league.id }

    /**
     * The set must match exactly, so an extra or a missing fixture both keep the wait going until
     * its 20s run out.
     */
    private fun WorldLeague.showsMatches(ids: Set<Int>) = waitFor(20_000) { !isFetching && matchIds() == ids }

    /**
     * A RecyclerView only binds holders for laid-out positions, so this scrolls there and idles
     * 50ms for layout. The !! fails if the position is still unbound.
     */
    private fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        idle(50)
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals [text]. Buttons
     * match as well, since they extend TextView.
     */
    private fun findByText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findByText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Wi-Fi transport is always set. Online adds internet and validated; offline leaves only the
     * transport, so a network exists but cannot be used.
     */
    private fun setNetwork(online: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * A well-formed reply with no fixtures, used to seed cache rows whose content must differ from
     * what the server would return.
     */
    private fun emptyFixtures(): FixturesData = Gson().fromJson(
        """{"get":"fixtures","paging":{"current":1,"total":1},"parameters":{},"errors":[],"response":[],"results":0}""",
        FixturesData::class.java
    )

    /** The key Repository caches a day under: the query map's string, as FixturesViewModel.getLeagueQuery builds it. */
    private fun queryOf(league: String, date: LocalDate) =
        linkedMapOf("league" to league, "season" to "2024", "timezone" to "Africa/Cairo", "date" to date.toString())

    // ---------------------------------------------------------------- one test per job

    @Test
    fun todaysFixturesGroupedByLeagueWithLiveOnTop() {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        val items = wl.leagueAdapter.items
        // The live section comes first: its header at index 0, then live match rows until the next
        // item that is not a match.
        assertTrue(items[0] is RecyclerViewItem.LiveMatchesHeader)
        val liveSection = items.drop(1).takeWhile { it is RecyclerViewItem.MatchItem }
            .map { (it as RecyclerViewItem.MatchItem).matchData.fixture.id }
        assertEquals(liveNow, liveSection.toSet())
        // league groups in the adapter's priority order, each headed by its league, one ad row last
        assertEquals(listOf(39, 140, 2, 233), wl.headerIds())
        // Takes the match rows after LaLiga's header (id 140), up to the next non-match item.
        val laLiga = items.dropWhile { !(it is RecyclerViewItem.LeagueHeader && it.leagueHeader.league.id == 140) }
            .drop(1).takeWhile { it is RecyclerViewItem.MatchItem }.map { (it as RecyclerViewItem.MatchItem).matchData.fixture.id }
        assertEquals(listOf(1208015, 1208016), laLiga) // half-time before not started
        assertTrue(items.last() is RecyclerViewItem.AdItem)
        val texts = shownTexts(wl.binding.leaguesRecyclerview)
        assertTrue(texts.toString(), texts.contains("Live matches"))
        val first = (items[1] as RecyclerViewItem.MatchItem).matchData
        assertTrue(texts.contains(first.teams.home.name))
        // beside the score block, both teams' names and logos have room
        val row = holderAt(wl.binding.leaguesRecyclerview, 1).itemView
        for (id in listOf(R.id.home_team_name, R.id.away_team_name, R.id.home_team_img, R.id.away_team_img)) {
            // isShown needs every ancestor visible, and width > 0 shows layout gave the view room.
            assertTrue(row.findViewById<View>(id).let { it.isShown && it.width > 0 })
        }
        assertEquals(View.GONE, wl.binding.errorLayout.visibility)
    }

    @Test
    fun tappingYesterdayInTheDateStripShowsThatDay() {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // Position 4 of the date strip is yesterday, so today is at 5 and three days on is at 8,
        // as used further below.
        val yesterdayItem = holderAt(wl.binding.dateScrollView, 4).itemView
        assertEquals(listOf("Yesterday"), shownTexts(yesterdayItem))
        yesterdayItem.performClick()
        idle(350) // the strip's debounce
        assertTrue(wl.showsMatches(yesterday))
        assertEquals(LocalDate.now().minusDays(1), wl.currentDate)
        assertEquals(View.GONE, wl.binding.themeSwitch.visibility) // live only on today
        assertEquals(View.VISIBLE, wl.binding.today.visibility)
        // The Today button brings the current day back and then hides itself.
        wl.binding.today.performClick()
        assertTrue(wl.showsMatches(today))
        assertEquals(View.GONE, wl.binding.today.visibility)
    }

    @Test
    fun liveSwitchShowsOnlyLiveMatchesAndOffRestoresTheDay() {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // Setting isChecked fires the switch's change listener just as a tap would.
        wl.binding.themeSwitch.isChecked = true
        assertTrue(wl.showsMatches(liveNow))
        assertTrue(wl.isLiveMode)
        wl.binding.themeSwitch.isChecked = false
        assertTrue(wl.showsMatches(today))
        assertFalse(wl.isLiveMode)
    }

    @Test
    fun searchFindsATeamsMatchAndNonsenseFindsNone() {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // false means the query is not submitted; the list filters on the text change alone.
        wl.binding.searchMatchIcon.setQuery("Liverpool", false)
        idle(50)
        // Among today's fixtures only 1208023 involves that team.
        assertEquals(setOf(1208023), wl.matchIds())
        assertEquals(listOf(2), wl.headerIds()) // shown under its league
        wl.binding.searchMatchIcon.setQuery("xqzvwk", false)
        idle(50)
        assertTrue(wl.matchIds().isEmpty())
        assertEquals(View.VISIBLE, wl.binding.noResultsLayout.visibility)
        assertEquals("No results found", wl.binding.noResultsText.text.toString())
        // Clearing the query brings back the whole day.
        wl.binding.searchMatchIcon.setQuery("", false)
        idle(50)
        assertEquals(today, wl.matchIds())
    }

    @Test
    fun savedFilterAsksOnlyForThoseLeaguesAndTheDialogSavesANewChoice() {
        // The saved filter is a JSON array of league keys, written before the fragment starts.
        val (_, wl) = openMatchesTab {
            app.getSharedPreferences("LeagueFilterPrefs", Context.MODE_PRIVATE).edit()
                .putString("SELECTED_LEAGUES", """["LaLiga","EgyptianLeague"]""").commit()
        }
        // LaLiga and the Egyptian league together give these three fixtures; the other leagues are
        // not fetched into the list.
        assertTrue(wl.showsMatches(setOf(1208015, 1208016, 1208034)))
        assertEquals(listOf(140, 233), wl.headerIds())

        wl.binding.filterButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        idle(50)
        // The dialog counts the saved choice against the 56 leagues it offers.
        assertEquals("2 of 56 leagues selected", dialog.findViewById<android.widget.TextView>(R.id.selectedCountText)!!.text.toString())
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerViewLeagues)!!
        val laLigaBox = holderAt(rows, 0).itemView.findViewById<CheckBox>(R.id.checkBoxLeague)
        assertEquals("LaLiga", laLigaBox.text.toString())
        laLigaBox.performClick() // off
        // Saving refetches with the new choice and writes it back as a JSON array.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(wl.showsMatches(setOf(1208034)))
        assertEquals(
            """["EgyptianLeague"]""",
            app.getSharedPreferences("LeagueFilterPrefs", Context.MODE_PRIVATE).getString("SELECTED_LEAGUES", null)
        )
    }

    @Test
    fun serverDownShowsTheErrorView() {
        StandIn.online()
        // the data host answers every call with 503 Service Unavailable
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the status with no response body.
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        // The finally restores StandIn's server right after the activity starts, yet the tab's
        // fetches still fail, so the URL in use was taken from this property at startup.
        System.setProperty("yalla365.api.base_url", "http://127.0.0.1:${down.address.port}/")
        val (_, wl) = try { openMatchesTab() } finally { StandIn.server.pointAppAtMe() }
        assertTrue(waitFor(20_000) { !wl.isFetching && wl.binding.errorLayout.visibility == View.VISIBLE })
        // The server is stopped only after the error view appeared.
        down.stop(0)
        // every league failed, and the tab says the day has nothing to show
        assertEquals("No matches today", wl.binding.errorTextView.text.toString())
        assertTrue(wl.matchIds().isEmpty())
    }

    @Test
    fun pullingTheListDownFetchesTheDayAgain() {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        wl.accumulatedItems.clear()
        wl.leagueAdapter.updateData(emptyList()) // so that only a new fetch can fill the list again
        val swipe = wl.binding.swipeRefreshLayout
        pullDown(swipe)
        // The wait covers both the refresh spinner stopping and the fetch finishing before the
        // list is compared.
        assertTrue(waitFor(20_000) { !swipe.isRefreshing && !wl.isFetching })
        assertEquals(today, wl.matchIds())
    }

    @Test
    fun offlineTheCachedDayStillShows() {
        val (activity, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // Yesterday is opened while online, so that day gets stored.
        holderAt(wl.binding.dateScrollView, 4).itemView.performClick()
        idle(350)
        assertTrue(wl.showsMatches(yesterday)) // fetched online, written to the cache

        setNetwork(online = false)
        wl.binding.loggo.performClick() // fetches the shown day again
        // The message is searched in the whole window, since it is not among the fragment's own
        // views.
        assertTrue(waitFor { findByText(activity.window.decorView, "Problem getting data") != null })
        // Yesterday's rows are still shown from the cache, and the list stays visible.
        assertEquals(yesterday, wl.matchIds())
        assertEquals(View.VISIBLE, wl.binding.leaguesRecyclerview.visibility)
    }

    @Test
    fun aMatchRowOpensTheMatchCentreWithItsExtras() {
        val (activity, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // Index 1 is the first live match, right after the live header.
        val match = (wl.leagueAdapter.items[1] as RecyclerViewItem.MatchItem).matchData
        holderAt(wl.binding.leaguesRecyclerview, 1).itemView.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LeagueDetailsActivity::class.java.name, intent.component?.className)
        val home = match.teams.home.id
        val away = match.teams.away.id
        assertEquals(match.fixture.id, intent.getIntExtra("fixtureId", 0))
        assertEquals(match.league.id, intent.getIntExtra("leagueId", 0))
        // The season is passed as the int 2024.
        assertEquals(2024, intent.getIntExtra("seasonId", 0))
        assertEquals(home, intent.getIntExtra("homeTeamId", 0))
        assertEquals(away, intent.getIntExtra("awayTeamId", 0))
        assertEquals("$home-$away", intent.getStringExtra("h2h"))
        assertEquals(home, intent.getIntExtra("teamId", 0))
        // The untyped getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(match.fixture.id, intent.getParcelableExtra<Response>("matchData")!!.fixture.id)
    }

    @Test
    fun aLeagueHeaderOpensTheCompetitionWithItsExtras() {
        val (activity, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // This is the first league header, which comes after the live section.
        val position = wl.leagueAdapter.items.indexOfFirst { it is RecyclerViewItem.LeagueHeader }
        val header = holderAt(wl.binding.leaguesRecyclerview, position).itemView

        // The more button opens the competition page with its name, country, id, season, logo URL
        // and query.
        header.findViewById<View>(R.id.league_more).performClick()
        val more = shadowOf(activity).nextStartedActivity
        assertEquals(CupsDetailsActivity::class.java.name, more.component?.className)
        assertEquals("Premier League", more.getStringExtra("leagueName"))
        assertEquals("England", more.getStringExtra("leagueCountry"))
        assertEquals(39, more.getIntExtra("leagueId", 0))
        assertEquals(2024, more.getIntExtra("season", 0))
        assertTrue(more.getStringExtra("leagueLogo")!!.endsWith("/leagues/39.png"))
        @Suppress("DEPRECATION")
        assertEquals(hashMapOf("league" to "39", "season" to "2024"), more.getSerializableExtra("leagueQuery"))

        // A tap elsewhere on the header opens the same activity, this time with the names of a
        // match's two teams.
        header.performClick()
        val root: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CupsDetailsActivity::class.java.name, root.component?.className)
        assertEquals("Manchester United", root.getStringExtra("homeTeamName"))
        assertEquals("Arsenal", root.getStringExtra("awayTeamName"))
    }

    @Test
    fun oldCacheRowsGoFreshOnesStay() {
        StandIn.online()
        val now = System.currentTimeMillis()
        // The ages straddle a 24-hour limit: rows 25 hours old must go, while rows 23 hours and
        // one hour old must stay, in both the English and Arabic tables.
        val hour = 60 * 60 * 1000L
        runBlocking {
            dao.insertFixtures(FixturesEntity("old", emptyFixtures(), now - 25 * hour))
            dao.insertFixtures(FixturesEntity("fresh", emptyFixtures(), now - 23 * hour))
            dao.insertArabFixtures(ArabFixturesEntity("old", emptyFixtures(), now - 25 * hour))
            dao.insertArabFixtures(ArabFixturesEntity("fresh", emptyFixtures(), now - hour))
        }
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        // The deletion happens after the tab opens, so it is awaited rather than checked once.
        assertTrue(waitFor { runBlocking { dao.getFixtures("old") == null && dao.getArabFixtures("old") == null } })
        runBlocking {
            assertNotNull(dao.getFixtures("fresh"))
            assertNotNull(dao.getArabFixtures("fresh"))
        }
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    fun repositoryCachesOtherDaysUnderTheQueryButAlwaysAsksTheServerForToday() = runBlocking<Unit> {
        // runBlocking lets the suspend repository and DAO calls be made straight from the test.
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        val repo = wl.repository
        val day = LocalDate.now().minusDays(1)

        assertNull(dao.getFixtures(queryOf("140", LocalDate.now()).toString())) // today is never stored
        // Yesterday is fetched from the server, then stored under the query map's toString().
        val first = repo.getWorldFixtures(queryOf("140", day)) as NetworkResult.Success
        assertEquals(yesterday, (first.data as FixturesData).response.map { it.fixture.id }.toSet())
        assertNotNull(dao.getFixtures(queryOf("140", day).toString()))

        // a stored day is answered from the table, whatever the server holds
        dao.insertFixtures(FixturesEntity(queryOf("140", day).toString(), emptyFixtures(), System.currentTimeMillis()))
        val again = repo.getWorldFixtures(queryOf("140", day)) as NetworkResult.Success
        assertTrue((again.data as FixturesData).response.isEmpty())

        // A date not in yyyy-MM-dd form comes back as a Failure with that message.
        val bad = repo.getWorldFixtures(mapOf("league" to "140", "season" to "2024", "date" to "16/12/2026"))
        assertEquals("Invalid date parameter", (bad as NetworkResult.Failure).message)
    }

    @Test
    fun repositoryCleansAtMostEveryTenHoursAndCacheManagerDropsOnlyExpiredEntries() = runBlocking<Unit> {
        val (_, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        val repo = wl.repository
        val day = LocalDate.now().minusDays(1)
        repo.getWorldFixtures(queryOf("233", day)) // the first call cleans
        // At 30 hours old the row is past any expiry, so only the cleaning schedule keeps it.
        dao.insertFixtures(FixturesEntity("old", emptyFixtures(), System.currentTimeMillis() - 30 * 60 * 60 * 1000L))
        repo.getWorldFixtures(queryOf("233", day.minusDays(1)))
        assertNotNull(dao.getFixtures("old")) // within ten hours of the last clean
        // Called directly, cleanOldCache does not wait for the ten-hour gap and removes the row.
        repo.cleanOldCache()
        assertNull(dao.getFixtures("old"))

        val cache = CacheManager<String>()
        // An expirationTime of -1 makes the entry expired as soon as it is set.
        cache.set("expired", "a", expirationTime = -1)
        cache.set("valid", "b")
        // Entries marked as offline data survive clearing even when expired, and keep that flag in
        // their result.
        cache.set("offline", "c", expirationTime = -1, isOfflineData = true)
        // clearExpiredCache returns true in this case, where one entry was dropped.
        assertTrue(cache.clearExpiredCache())
        assertTrue(cache.get("expired") is CacheManager.CacheResult.NotFound)
        assertEquals(CacheManager.CacheResult.Success("b"), cache.get("valid"))
        assertEquals(CacheManager.CacheResult.Success("c", isOfflineData = true), cache.get("offline"))
    }

    @Test
    fun searchFoldsArabicLettersAndToleratesTwoEdits() {
        // In the Arabic interface, matching has to handle Arabic team names as well.
        val (_, wl) = openMatchesTab(arabic = true)
        assertTrue(wl.showsMatches(today))
        wl.binding.searchMatchIcon.setQuery("اشبيليه", false) // إشبيلية without hamza, with ه for ة
        idle(50)
        // The folded spelling must find the Seville fixture and not 1208005; the message lists
        // what was found.
        assertTrue(wl.matchIds().toString(), 1208016 in wl.matchIds() && 1208005 !in wl.matchIds())
        wl.binding.searchMatchIcon.setQuery("Sevila", false) // one letter short
        idle(50)
        assertEquals(setOf(1208016), wl.matchIds())
        wl.binding.searchMatchIcon.setQuery("Sevxyzw", false) // more than two edits away
        idle(50)
        assertTrue(wl.matchIds().isEmpty())
        // The no-results text appears in Arabic, following the language setting.
        assertEquals("لم يتم العثور على نتائج", wl.binding.noResultsText.text.toString())
    }

    @Test
    fun emptyDayAndNoLiveMatchesShowTheirMessages() {
        // The filter keeps only the Egyptian league, whose one fixture today is finished.
        val (_, wl) = openMatchesTab {
            app.getSharedPreferences("LeagueFilterPrefs", Context.MODE_PRIVATE).edit()
                .putString("SELECTED_LEAGUES", """["EgyptianLeague"]""").commit()
        }
        assertTrue(wl.showsMatches(setOf(1208034))) // finished, not live
        wl.binding.themeSwitch.isChecked = true
        // With the switch on and nothing live, the error view shows its no-live message.
        assertTrue(waitFor { !wl.isFetching && wl.binding.errorTextView.text.toString() == "No live matches now" })
        assertEquals(View.VISIBLE, wl.binding.errorLayout.visibility)
        wl.binding.themeSwitch.isChecked = false
        assertTrue(wl.showsMatches(setOf(1208034)))

        holderAt(wl.binding.dateScrollView, 8).itemView.performClick() // in three days: nothing in Egypt
        idle(350)
        // An empty day gets the same message as the server-down case.
        assertTrue(waitFor { !wl.isFetching && wl.binding.errorTextView.text.toString() == "No matches today" })
        assertEquals(View.VISIBLE, wl.binding.errorLayout.visibility)
        // The list itself is hidden while the error view shows.
        assertEquals(View.GONE, wl.binding.leaguesRecyclerview.visibility)
    }

    @Test
    fun filterDialogCancelKeepsTheChoiceAndSelectAllSavesEveryLeague() {
        val prefs = app.getSharedPreferences("LeagueFilterPrefs", Context.MODE_PRIVATE)
        val (_, wl) = openMatchesTab { prefs.edit().putString("SELECTED_LEAGUES", """["LaLiga"]""").commit() }
        assertTrue(wl.showsMatches(setOf(1208015, 1208016)))

        wl.binding.filterButton.performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        idle(50)
        holderAt(dialog.findViewById(R.id.recyclerViewLeagues)!!, 0).itemView.performClick() // LaLiga off
        // Cancel drops the unsaved change: the stored JSON and the fragment's selection both stay
        // at LaLiga alone.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("""["LaLiga"]""", prefs.getString("SELECTED_LEAGUES", null))
        assertEquals(1, wl.selectedLeagues.size)

        wl.binding.filterButton.performClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        idle(50)
        // The neutral button selects all 56 leagues and saves them, so the full day returns.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertTrue(wl.showsMatches(today))
        // Gson reads the saved array back as a List to count its entries.
        assertEquals(56, Gson().fromJson(prefs.getString("SELECTED_LEAGUES", null), List::class.java).size)
    }

    @Test
    fun offlineRefreshWaitsBeforeCheckingAgainAndRefetchesWhenBackOnline() {
        val (activity, wl) = openMatchesTab()
        assertTrue(wl.showsMatches(today))
        setNetwork(online = false)
        wl.binding.loggo.performClick() // offline: the empty cache for today gives the offline snackbar
        val update = waitFor { findByText(activity.window.decorView, "Updating data") != null }
        assertTrue(update)
        // Earlier toasts are cleared, so the count below starts from zero.
        ShadowToast.reset()
        (findByText(activity.window.decorView, "Updating data") as Button).performClick()
        // one "reconnecting" toast, then no busy loop while still offline
        assertFalse(waitFor(1_000) { ShadowToast.shownToastCount() > 1 })
        assertEquals("Reconnecting…", ShadowToast.getTextOfLatestToast())

        setNetwork(online = true)
        // Five seconds of virtual time let a delayed reconnect check run once the network is back.
        idle(5_000)
        // Back online, the error view goes away and today's list returns.
        assertTrue(waitFor(20_000) { !wl.isFetching && wl.binding.errorLayout.visibility == View.GONE })
        assertEquals(View.VISIBLE, wl.binding.leaguesRecyclerview.visibility)
        assertEquals(today, wl.matchIds())
    }
}
