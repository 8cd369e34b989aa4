/*
 * Robolectric tests of the first-run team picker, TeamSelectionActivity. Before each test,
 * StandIn.online prepares the app and the local FootballApiServer. Each test starts the activity
 * and waits, running the main looper, until the team list is shown and filled. It then works the
 * checkboxes, rows, search box and Next button and checks what ends up in SharedPreferences
 * (FavoriteTeams, TeamsCache, app_preferences), in FCM topic subscriptions and in the next started
 * activity. The helpers lay the RecyclerView out again on every call, so rows and row look up
 * views that match the adapter's current contents.
 */
package com.dravitro.yalla365

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.teamSelection.TeamItem
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-run team picker, fed by the stand-in server's `teams?id=` answers. */
@RunWith(RobolectricTestRunner::class)
class TeamSelectionTest {

    /**
     * Runs before every test: it clears the Room singleton, creates the manifest's providers,
     * starts the server once and reports a validated Wi-Fi network.
     */
    @Before
    fun online() = StandIn.online()

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be looked up at once.
     */
    private fun start(): TeamSelectionActivity =
        Robolectric.buildActivity(TeamSelectionActivity::class.java).setup().get()

    private fun list(activity: TeamSelectionActivity) = activity.findViewById<RecyclerView>(R.id.teamsRecyclerView)

    /** The shown rows as "name|league". */
    private fun rows(activity: TeamSelectionActivity): List<String> {
        val rv = list(activity)
        // Measuring and laying out by hand makes the RecyclerView bind its items as child views;
        // the 20000 px height leaves room for a long list in a single pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.teamName).text.toString() + "|" + it.findViewById<TextView>(R.id.leagueName).text
        }
    }

    private fun row(activity: TeamSelectionActivity, name: String): View {
        // The layout pass comes first so the children reflect the latter filter or selection;
        // first throws, failing the test, if no laid-out row carries that name.
        rows(activity)
        val rv = list(activity)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.teamName).text.toString() == name }
    }

    /**
     * True as soon as the list is visible and its adapter holds at least one item; false after 30
     * s of polling.
     */
    private fun loaded(activity: TeamSelectionActivity) =
        waitFor(30_000) { list(activity).isShown && (list(activity).adapter?.itemCount ?: 0) > 0 }

    @Test
    fun pickTwoTeamsSearchAndGoOn() {
        val activity = start()
        assertTrue(loaded(activity))
        val next = activity.findViewById<View>(R.id.nextButton)
        assertFalse(next.isEnabled)

        // One pick ticks the checkbox itself and the other clicks the whole row, so both paths
        // must add a selection before Next turns on.
        row(activity, "Real Madrid").findViewById<CheckBox>(R.id.teamCheckbox).performClick()
        row(activity, "Liverpool").performClick()
        // Runs the updates that the two clicks posted before Next's state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)

        // Typing without submitting must be enough to filter the list; the expected rows are the
        // two Madrid clubs in this order.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("Madrid", false)
        val madrid = listOf("Real Madrid|Spain", "Atletico Madrid|Spain")
        assertTrue(rows(activity).toString(), waitFor { rows(activity) == madrid })

        next.performClick()
        val fav = StandIn.prefs("FavoriteTeams")
        // Keys are team ids as strings; each ticked team is stored with true.
        assertEquals(mapOf("541" to true, "40" to true), fav.all)
        assertFalse(StandIn.prefs("app_preferences").getBoolean("isFirstTime", true))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Teams the server knows come with their country and logo; a club it answers without a country
     * fails to build and keeps its TeamsData name with no league and no logo; the list is cached in
     * TeamsCache. Unticking stores false rather than removing the key.
     */
    @Test
    fun fetchedFallbackAndUntickedTeams() {
        val activity = start()
        assertTrue(loaded(activity))
        val shown = rows(activity)
        assertTrue(shown.toString(), "Real Madrid|Spain" in shown)
        // A club the server answers without a country is shown with an empty league part after the
        // "|".
        assertTrue(shown.toString(), "Juventus|" in shown)

        val cached: List<TeamItem> = Gson().fromJson(
            StandIn.prefs("TeamsCache").getString("teams_cache", null),
            object : com.google.gson.reflect.TypeToken<List<TeamItem>>() {}.type)
        val byName = cached.associateBy { it.name }
        assertTrue(byName.getValue("Real Madrid").logoUrl.endsWith("/football/teams/541.png"))
        assertEquals("", byName.getValue("Juventus").logoUrl)

        val next = activity.findViewById<View>(R.id.nextButton)
        fun juventusBox() = row(activity, "Juventus").findViewById<CheckBox>(R.id.teamCheckbox)
        juventusBox().performClick()
        assertTrue(waitFor { next.isEnabled && juventusBox().isChecked })
        juventusBox().performClick()
        // Ticking and then unticking Juventus leaves its id 496 stored as false, not an empty map.
        assertEquals(mapOf("496" to false), StandIn.prefs("FavoriteTeams").all)
        assertTrue(waitFor { !juventusBox().isChecked && !next.isEnabled })
    }

    /** A TeamsCache younger than 100 h is shown as stored, with no server call; an older one is fetched again. */
    @Test
    fun storedTeamsCacheUsedUntilItExpires() {
        val stored = listOf(TeamItem(541, "Real (stored)", "Stored league", ""))
        fun store(ageMs: Long) = StandIn.prefs("TeamsCache").edit()
            .putString("teams_cache", Gson().toJson(stored))
            .putLong("teams_cache_timestamp", System.currentTimeMillis() - ageMs).commit()

        // 99 h is 356 400 000 ms and 101 h is 363 600 000 ms, one on each side of the 100 h limit.
        store(99L * 3600_000)
        val fresh = start()
        assertTrue(loaded(fresh))
        assertEquals(listOf("Real (stored)|Stored league"), rows(fresh))

        store(101L * 3600_000)
        val expired = start()
        // This waits for more than one item because the single stored item would already satisfy
        // itemCount > 0 before the fetched list replaces it.
        assertTrue(waitFor(30_000) { (list(expired).adapter?.itemCount ?: 0) > 1 })
        assertTrue(rows(expired).contains("Real Madrid|Spain"))
    }

    /** A saved pick is subscribed to and ticked again when the screen opens, and Next is enabled. */
    @Test
    fun savedPicksAreSubscribedAndTickedOnOpen() {
        // Only the pick stored as true, 529, is expected to be subscribed and ticked; 33 is stored
        // as false and stays unticked.
        StandIn.prefs("FavoriteTeams").edit().putBoolean("529", true).putBoolean("33", false).commit()
        val activity = start()
        // Checked straight after start, before the list has loaded, so the subscription must
        // happen as the screen opens.
        assertTrue("team_529" in FirebaseMessaging.getInstance().subscribedTopics)
        assertTrue(loaded(activity))
        assertTrue(row(activity, "Barcelona").findViewById<CheckBox>(R.id.teamCheckbox).isChecked)
        assertFalse(row(activity, "Manchester United").findViewById<CheckBox>(R.id.teamCheckbox).isChecked)
        assertTrue(activity.findViewById<View>(R.id.nextButton).isEnabled)
    }
}
