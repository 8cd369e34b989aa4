/*
 * Drives MainActivity's Favourites tab under Robolectric. Each test writes the FavoriteTeams, app
 * and auth preferences, builds the activity and waits for the matches tab to finish loading. It
 * then switches the bottom navigation to the favourites list. The tests poll the RecyclerView, the
 * empty and error layouts, the FavouriteViewModel state and the FirebaseMessaging topic set with
 * waitFor until the expected state appears. The controller field keeps the activity built by
 * favouritesTab so close can tear it down, and clean signs out and drops the team topics so each
 * test starts from the same subscriptions.
 */
package com.dravitro.yalla365

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravitro.yalla365.stub.FootballApiServer
import com.dravitro.yalla365.ui.Favourite
import com.dravitro.yalla365.ui.WorldLeague
import com.dravitro.yalla365.viewmodels.FavouriteViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The Favourites tab (ui/Favourite) of MainActivity. A tall screen so the whole week's list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FavouritesTest {
    /**
     * Set by favouritesTab whenever an activity is built. It stays null in a test that never calls
     * it, and close then does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun clean() {
        FirebaseAuth.getInstance().signOut()
        // Drops the four team topics these tests use (ids 33, 40, 42 and 49). The topic set comes
        // from the FirebaseMessaging singleton, so a subscription left by one test would otherwise
        // show up in the next one's topic checks.
        listOf(33, 40, 42, 49).forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic("team_$it") }
    }

    @After
    fun close() {
        // runCatching keeps a failure during teardown from hiding the test's own result. Pause,
        // stop and destroy follow each other from the resumed state that setup leaves.
        controller?.let { runCatching { it.pause().stop().destroy() } }
    }

    /** MainActivity (English) with the given FavoriteTeams flags, on the Favourites tab. */
    private fun favouritesTab(vararg teams: Pair<Int, Boolean>, served: Boolean = true): MainActivity {
        StandIn.online()
        // With language false the screen is English, which the text checks such as Today, Tomorrow
        // and 1 matches depend on.
        StandIn.prefs("app_preferences").edit().putBoolean("language", false).putBoolean("isFirstTime", false).commit()
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
        // Each pair becomes a boolean keyed by the team id as text, so 40 to true writes "40" =
        // true. A false pair is stored too, which lets a test show that an unticked team is
        // ignored. With no pairs nothing is written.
        StandIn.prefs("FavoriteTeams").edit().apply { teams.forEach { (id, on) -> putBoolean("$id", on) } }.commit()
        // The controller is saved before setup runs create, start and resume, so close can still
        // destroy the activity if an assertion fails later.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        val matches = main.navHost().childFragmentManager.fragments.filterIsInstance<WorldLeague>().single()
        // When served is false the API fails, so matchesTabLoaded cannot be relied on. Only the
        // end of fetching is awaited, for up to 20 s.
        assertTrue(if (served) main.matchesTabLoaded() else waitFor(20_000) { !matches.isFetching })
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.fav
        // The fragment switch does not happen at once, so the list view is awaited before the
        // activity is returned.
        assertTrue(waitFor { main.findViewById<View>(R.id.favoriteMatchesRecyclerView) != null })
        return main
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.favoriteMatchesRecyclerView)
    private fun topics() = FirebaseMessaging.getInstance().subscribedTopics
    /**
     * Gives the header text expected for days after tomorrow, for example day(3) is the date three
     * days ahead as dd-MM-yyyy.
     */
    private fun day(plus: Long) = LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    @Test
    fun favouriteTeamsMatchesOfTheWeekShowUnderDateHeaders() {
        val main = favouritesTab(40 to true) // Liverpool: today (CL), tomorrow and in three days; its older matches are left out
        val list = main.list()
        // Six adapter items, which the checks below read as three date headers and three match
        // rows.
        assertTrue(waitFor(15_000) { list.isShown && list.adapter!!.itemCount == 6 })
        val texts = shownTexts(list)
        // filter keeps the order in which the texts appear, so this also proves the headers run in
        // day order.
        assertEquals(listOf("Today", "Tomorrow", day(3)), texts.filter { it == "Today" || it == "Tomorrow" || it == day(3) })
        // Each of the three days counts exactly one match for the single favourite.
        assertEquals(3, texts.count { it == "1 matches" })
        assertEquals(3, texts.count { it == "Liverpool" })
        assertTrue(texts.containsAll(listOf("Bayern München", "Chelsea", "Arsenal")))
        assertEquals(View.GONE, main.findViewById<View>(R.id.adView).visibility) // the ad stand-in has no fill
    }

    @Test
    fun pullingTheListDownRefreshesTheFavourites() { // pull to refresh
        val main = favouritesTab(40 to true)
        val list = main.list()
        assertTrue(waitFor(15_000) { list.isShown && list.adapter!!.itemCount == 6 })
        val favourites = main.navHost().childFragmentManager.fragments.filterIsInstance<Favourite>().single()
        // ViewModelProvider on the Favourite fragment returns the model instance the fragment
        // itself uses, so its uiState is the one the refresh updates.
        val state = ViewModelProvider(favourites)[FavouriteViewModel::class.java].uiState
        val loadedAt = state.value.lastUpdated
        // Walks up the parents from the list to the first enclosing SwipeRefreshLayout. first()
        // throws if there is none.
        val swipe = generateSequence(list.parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().first()
        pullDown(swipe)
        // lastUpdated must pass its value from before the pull, so the wait cannot be satisfied by
        // the first load.
        assertTrue(waitFor(15_000) { !swipe.isRefreshing && state.value.lastUpdated > loadedAt })
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun whenNoDayCanBeFetchedTheFavouritesShowTheError() {
        StandIn.online()
        // Overrides the API base URL for this test only. The finally block points the app back at
        // the server so later tests are unaffected.
        System.setProperty(FootballApiServer.API_BASE_URL_PROPERTY, StandIn.server.baseUrl() + "gone/") // every call answers 404
        try {
            // served = false because the matches tab cannot load successfully against failing
            // calls.
            val main = favouritesTab(40 to true, served = false)
            assertTrue(waitFor(15_000) { main.findViewById<View>(R.id.errorLayout).isShown })
            // A failed fetch must show the error layout and not the empty state.
            assertFalse(main.findViewById<View>(R.id.emptyStateLayout).isShown)
        } finally {
            StandIn.server.pointAppAtMe()
        }
    }

    @Test
    fun anUntickedTeamIsNoFavouriteAndUntickingOneDropsItsMatchesAndSubscription() { // FavoriteTeams rule, subscriptions
        // Team 33 is stored with false, so it must be treated as not favoured.
        val main = favouritesTab(40 to true, 33 to false)
        val list = main.list()
        assertTrue(waitFor(15_000) { list.isShown && list.adapter!!.itemCount == 6 })
        assertFalse(shownTexts(list).contains("Manchester United"))
        assertTrue(waitFor { "team_40" in topics() })
        waitFor(1_500) { false } // a poll of the favourites
        // Checked only after the wait, so a late subscription to team_33 would have had time to
        // appear.
        assertFalse("team_33" in topics())

        // The preference is changed directly, with no UI involved. The waits below show that the
        // tab re-reads it, empties the list and drops the topic.
        StandIn.prefs("FavoriteTeams").edit().putBoolean("40", false).commit()
        val empty = main.findViewById<View>(R.id.emptyStateLayout)
        assertTrue(waitFor(15_000) { empty.isShown && !list.isShown })
        assertTrue(waitFor { "team_40" !in topics() })
    }

    @Test
    fun tappingTheSecondMatchOfADayOpensThatMatch() { // row → match screen
        val main = favouritesTab(42 to true, 49 to true)
        val list = main.list()
        // Today: 33–42; tomorrow: 40–49; in three days: 42–40 (14:00), then 33–49 (16:30).
        assertTrue(waitFor(15_000) { list.isShown && list.adapter!!.itemCount == 7 })
        // Index 6 is the last of seven items: 0 today's header, 1 its match, 2 tomorrow's header,
        // 3 its match, 4 the third day's header, 5 the 14:00 game and 6 the 16:30 game 33–49.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LeagueDetailsActivity::class.java.name, started.component!!.className)
        // The fixture id and the h2h pair of home and away team ids travel as extras to
        // LeagueDetailsActivity.
        assertEquals(1208008, started.getIntExtra("fixtureId", 0))
        assertEquals("33-49", started.getStringExtra("h2h"))
    }

    @Test
    fun nothingFavouredShowsTheEmptyStateWithItsButtons() { // empty state, add favourites, sign in
        // No pairs are written, so no team is favoured and the empty state is expected.
        val main = favouritesTab()
        val empty = main.findViewById<View>(R.id.emptyStateLayout)
        assertTrue(waitFor(15_000) { empty.isShown })
        assertTrue(shownTexts(empty).contains("No favourite matches yet"))

        main.findViewById<View>(R.id.addFav).performClick()
        // nextStartedActivity removes the recorded start, so the sign-in check below sees only its
        // own launch.
        assertEquals(TeamSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val signIn = main.findViewById<TextView>(R.id.signInButton)
        // The sign-in button shows because clean signed the user out.
        assertTrue(signIn.isShown)
        signIn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
