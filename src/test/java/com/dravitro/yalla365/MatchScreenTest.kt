/*
 * Robolectric tests drive the match screen, LeagueDetailsActivity, and its six pager tabs against
 * fixtures read from StandIn's server. The Screens object holds the shared steps. It fetches a
 * fixture over HTTP and parses it with the app's own Gson, then builds the intent a match row
 * sends and starts the activity. settle then advances the main looper until an asynchronous
 * condition holds. Each test first runs setUp, which calls StandIn.online() and Screens.english(),
 * because open() reads the fixture from the server before the activity exists. Tabs are reached
 * through page(), which finds each tab's fragment by the tag ViewPager2's FragmentStateAdapter
 * gives it.
 */
package com.dravitro.yalla365

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.ActivityLeagueDetailsBinding
import com.dravitro.yalla365.databinding.FragmentMatchDetailsBinding
import com.dravitro.yalla365.databinding.FragmentMatchEventBinding
import com.dravitro.yalla365.databinding.FragmentMatchHeadToHeadBinding
import com.dravitro.yalla365.databinding.FragmentMatchLineupBinding
import com.dravitro.yalla365.databinding.FragmentMatchStandingBinding
import com.dravitro.yalla365.databinding.FragmentMatchStaticBinding
import com.dravitro.yalla365.databinding.HeadtoheadDesignBinding
import com.dravitro.yalla365.databinding.MatchEventsDesignBinding
import com.dravitro.yalla365.databinding.MatchStaticDesignBinding
import com.dravitro.yalla365.di.NetworkModule
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Shared steps for the match screen and the team and player pages (issues 9 and 10). */
internal object Screens {
    /** A phone's screen (Robolectric's default 320x470dp leaves the match screen's tabs no room). */
    const val PHONE = "w411dp-h891dp"

    /**
     * Evaluated on every access rather than stored, so each test gets the application Robolectric
     * created for it, not one left from an earlier test in the same JVM.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** English, so names and titles are shown as the data has them. */
    fun english() {
        // commit() writes synchronously, unlike apply(), so the preference is already in place
        // when the activity reads it during setup. false means English here; the Matches tab tests
        // pass true for Arabic.
        StandIn.prefs("app_preferences").edit().putBoolean("language", false).commit()
    }

    /** Robolectric's network without internet, as a device offline has. */
    fun offline() {
        // Replacing the active network's capabilities with an empty set keeps the network object
        // but leaves it advertising no capability at all, internet included.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** One fixture as the stand-in serves it (fixtures?ids=), read with the app's own Gson. */
    fun match(id: Int): Response {
        // readText performs a blocking GET on the test thread, so the fixture is known before the
        // activity starts.
        val body = URL("${StandIn.server.baseUrl()}fixtures?ids=$id").readText()
        // single() throws unless the response list holds exactly one entry, so an unknown id fails
        // here instead of somewhere inside the screen.
        return NetworkModule.provideGson().fromJson(body, FixturesData::class.java).response.single()
    }

    /** The extras a match row (LeagueAdapter) puts when it opens the match screen. */
    fun matchIntent(m: Response): Intent = Intent(app, LeagueDetailsActivity::class.java).apply {
        // The whole Response goes in as an extra beside the separate ids, so the header can fill
        // score and names from it without a network call.
        putExtra("matchData", m)
        putExtra("fixtureId", m.fixture.id)
        putExtra("leagueId", m.league.id)
        putExtra("seasonId", m.league.season)
        putExtra("homeTeamId", m.teams.home.id)
        // The !! throws if the away team's id is null, failing before the activity starts.
        putExtra("awayTeamId", m.teams.away.id!!)
        // The two ids joined by a dash: home 33 and away 40 give "33-40".
        putExtra("h2h", "${m.teams.home.id}-${m.teams.away.id}")
        // teamId repeats the home team's id.
        putExtra("teamId", m.teams.home.id)
    }

    /** Runs the main looper with the clock moving (frames, posts, delays) until [done] holds. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline uses the wall clock, not the looper's virtual time, because idleFor only
        // moves virtual time while network work on other threads runs in real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass advances Robolectric's clock by 20ms and runs whatever became due, so
            // posted delays, animations and frames make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // runCatching turns an exception thrown by [done] into false, so checks that touch
            // views not created yet simply retry on the next pass.
            if (runCatching(done).getOrDefault(false)) return true
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(10)
        }
        // A final check after the deadline counts a condition met during the last sleep. false
        // means timeout, which callers assert or turn into an AssertionError.
        return runCatching(done).getOrDefault(false)
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. It returns
     * the controller so tests can still pause and resume it.
     */
    fun <A : Activity> start(cls: Class<A>, intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Shows tab [index] of the screen's pager and returns its fragment once its view exists. */
    fun page(activity: FragmentActivity, index: Int): Fragment {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // false skips the smooth scroll and jumps straight to the tab.
        pager.setCurrentItem(index, false)
        var fragment: Fragment? = null
        // The loop waits until the fragment for that position is attached and has created its
        // view. FragmentStateAdapter tags each fragment "f" plus its item id, which equals the
        // position unless getItemId is overridden.
        assertTrue("tab $index", settle {
            fragment = activity.supportFragmentManager.findFragmentByTag("f$index")
            fragment?.view != null
        })
        // The !! cannot fail here, because the assertion above only passes once the fragment was
        // found with a view.
        return fragment!!
    }

    /**
     * A list without an adapter yet counts as zero rows rather than throwing.
     */
    fun rows(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /** What a list shows, for failure messages. */
    fun state(rv: RecyclerView): String {
        // rootView reaches the window's root, so the message can also give the pager's size. pager
        // is null when no view with that id is in the tree.
        val pager = (rv.rootView.findViewById<View>(R.id.viewPager))
        // Only the first twelve texts are listed, to keep the failure message readable.
        return "rows=${rows(rv)} children=${rv.childCount} rv=${rv.width}x${rv.height} shown=${rv.isShown} " +
            "pager=${pager?.width}x${pager?.height} texts=${shownTexts(rv).take(12)}"
    }

    fun text(v: TextView) = v.text.toString()
}

/** The match screen (LeagueDetailsActivity) and its tabs, on the stand-in's fixtures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.PHONE)
class MatchScreenTest {
    /**
     * The header, lineup, statistics and head-to-head assertions below depend on this fixture's
     * teams, score and events.
     */
    private val finished = 1208001 // Manchester United 2-1 Liverpool, a week ago
    private val notStarted = 1208006 // Liverpool v Chelsea, tomorrow 19:00 UTC, no referee yet

    @Before
    fun setUp() {
        StandIn.online()
        Screens.english()
    }

    /**
     * Opens the screen with the same extras a match row sends, already resumed and visible.
     */
    private fun open(id: Int): ActivityController<LeagueDetailsActivity> =
        Screens.start(LeagueDetailsActivity::class.java, Screens.matchIntent(Screens.match(id)))

    /**
     * Binds the activity's layout through its root view R.id.main, which gives typed access to
     * header views without the activity exposing its own binding.
     */
    private fun header(a: Activity) =
        ActivityLeagueDetailsBinding.bind(a.findViewById<View>(R.id.main))

    @Test
    fun matchScreenShowsScoreScorersAndTabs_teamLogoOpensTeamPage() {
        val a = open(finished).get()
        val b = header(a)
        // Scorers, minutes and the six tabs arrive asynchronously, so all of them are awaited
        // together before the plain assertions that follow.
        assertTrue(Screens.settle {
            shownTexts(b.homeTeamGoalsRecyclerView).containsAll(listOf("J. Martin", "36'", "B. Burke", "58'")) &&
                shownTexts(b.awayTeamGoalsRecyclerView).containsAll(listOf("T. Walker", "55'")) &&
                b.tabLayout.tabCount == 6
        })
        assertEquals("Manchester United", Screens.text(b.homeTeamName))
        assertEquals("Liverpool", Screens.text(b.awayTeamName))
        assertEquals("2", Screens.text(b.homeTeamScore))
        assertEquals("1", Screens.text(b.awayTeamScore))
        assertEquals("Match Finished", Screens.text(b.matchStatus))
        assertEquals(2, Screens.rows(b.homeTeamGoalsRecyclerView))
        assertEquals(1, Screens.rows(b.awayTeamGoalsRecyclerView))
        // The spinner is hidden once the scorer lists are filled.
        assertEquals(View.GONE, b.homeTeamGoalsLoading.visibility)
        assertEquals(a.getString(R.string.details), b.tabLayout.getTabAt(0)!!.text)

        // A logo click opens the team page for the home side only. awayTeamId is absent, which the
        // default -1 shows, and the league id 39 is passed along.
        b.homeTeamLogo.performClick()
        val home = shadowOf(a).nextStartedActivity
        assertEquals(TeamDetailsActivity::class.java.name, home.component!!.className)
        assertEquals(33, home.getIntExtra("homeTeamId", -1))
        assertEquals(-1, home.getIntExtra("awayTeamId", -1))
        assertEquals(39, home.getIntExtra("leagueId", -1))
        // The away team's name is clickable too, and carries only awayTeamId.
        b.awayTeamName.performClick()
        val away = shadowOf(a).nextStartedActivity
        assertEquals(40, away.getIntExtra("awayTeamId", -1))
        assertEquals(-1, away.getIntExtra("homeTeamId", -1))
    }

    @Test
    fun notStartedMatchShowsVsAndCountdown_andRefereePlaceholder() {
        val a = open(notStarted).get()
        val b = header(a)
        // elapsedTime starts empty and is filled by the countdown, so it is awaited with the tabs.
        assertTrue(Screens.settle { Screens.text(b.elapsedTime).isNotEmpty() && b.tabLayout.tabCount == 6 })
        assertEquals(View.VISIBLE, b.vsText.visibility)
        assertEquals(View.GONE, b.matchScoreContainer.visibility)
        // The countdown is a minus sign followed by hours, minutes and seconds of two digits each,
        // such as -23:59:59. The first argument puts the actual text in the failure message.
        assertTrue(Screens.text(b.elapsedTime), Regex("-\\d{2}:\\d{2}:\\d{2}").matches(Screens.text(b.elapsedTime)))
        val info = FragmentMatchDetailsBinding.bind(Screens.page(a, 0).requireView())
        // With no referee in the data, the info tab shows the resource string as a placeholder.
        assertEquals(a.getString(R.string.refreee), Screens.text(info.refreeName))
    }

    @Test
    fun withoutNetworkTheHeaderStaysAndTheLoadErrorShows() {
        // The network goes offline before the activity starts, so its first load already finds no
        // internet.
        Screens.offline()
        val a = open(finished).get()
        val b = header(a)
        assertTrue(Screens.settle { ShadowToast.getTextOfLatestToast() == a.getString(R.string.error_loading_data) })
        // The score still shows, since it comes from the intent's matchData and not from a
        // request.
        assertEquals("2", Screens.text(b.homeTeamScore))
        // The failed load hides both spinners and leaves the scorer lists empty rather than stuck
        // loading.
        assertEquals(View.GONE, b.homeTeamGoalsLoading.visibility)
        assertEquals(View.GONE, b.awayTeamGoalsLoading.visibility)
        assertEquals(0, Screens.rows(b.homeTeamGoalsRecyclerView))
    }

    @Test
    fun infoTabShowsCompetitionRoundVenueRefereeAndKickOff() {
        // The fixture is kept so the expected kick-off can be derived from its own timestamp.
        val m = Screens.match(finished)
        val a = Screens.start(LeagueDetailsActivity::class.java, Screens.matchIntent(m)).get()
        val info = FragmentMatchDetailsBinding.bind(Screens.page(a, 0).requireView())
        // The league name is compared with a string resource, not with the name in the data.
        assertEquals(a.getString(R.string.premier_league), Screens.text(info.leagueName))
        assertEquals("Regular Season - 20", Screens.text(info.roundNumber))
        assertEquals("Old Trafford", Screens.text(info.stadiumName))
        assertEquals("Michael Oliver, England", Screens.text(info.refreeName))
        // Kick-off is expected in Cairo time whatever the JVM's zone. For example, a timestamp at
        // 14:00 UTC shows as 2:00 PM plus Cairo's offset, so 4:00 PM while Cairo is at UTC+2.
        val kickOff = Instant.ofEpochSecond(m.fixture.timestamp.toLong()).atZone(ZoneId.of("Africa/Cairo"))
        assertEquals(kickOff.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)), Screens.text(info.matchTime))
        val day = kickOff.toLocalDate()
        val weekday = day.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)
        // The date line puts the full English weekday and the date as dd-MM-yyyy inside
        // parentheses, joined by " - ".
        assertEquals("($weekday - ${day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))})", Screens.text(info.matchDate))
    }

    @Test
    fun eventsTabListsTheMatchEvents_summary_andFollowsTheMatchTopic() {
        val c = open(finished)
        val a = c.get()
        // Tab 1 is the events list.
        val events = FragmentMatchEventBinding.bind(Screens.page(a, 1).requireView())
        // The result of settle is checked by hand, so a timeout reports the list's state and the
        // tab's error text instead of a bare failure. This fixture has 14 events in full mode.
        Screens.settle { Screens.rows(events.matchEventRecycle) == 14 && events.matchEventRecycle.childCount > 0 }
            .let { if (!it) throw AssertionError(Screens.state(events.matchEventRecycle) + " " + Screens.text(events.errorText)) }
        // The minute is shown with the apostrophe before the number.
        assertEquals("'22", Screens.text(MatchEventsDesignBinding.bind(events.matchEventRecycle.getChildAt(0)).tvElapsedTime))
        // With the events shown, the device follows this match through a Firebase topic, and
        // OneSignal has a trigger holding the fixture id as a string.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("match_$finished"))
        assertEquals("$finished", OneSignal.getTriggers()["match_id"])

        // Summary narrows the list to 3 of the 14 rows, and Full restores all 14.
        events.btnSummary.performClick()
        assertTrue(Screens.settle { Screens.rows(events.matchEventRecycle) == 3 })
        events.btnFull.performClick()
        assertTrue(Screens.settle { Screens.rows(events.matchEventRecycle) == 14 })
        // The same rows bound again send no event's notification twice.
        val notices = { ShadowLog.getLogsForTag("NotificationService").count { it.msg.startsWith("Note: Notifications") } }
        // A condition that never holds just runs the looper for 1.5s, so delayed notices are
        // logged before the count is taken.
        Screens.settle(1_500) { false }
        val sent = notices()
        assertTrue(sent > 0)
        events.btnSummary.performClick()
        assertTrue(Screens.settle { Screens.rows(events.matchEventRecycle) == 3 })
        events.btnFull.performClick()
        assertTrue(Screens.settle { Screens.rows(events.matchEventRecycle) == 14 })
        Screens.settle(1_500) { false }
        assertEquals(sent, notices())

        // Pausing removes the topic and the trigger, and resuming subscribes again, so match
        // notices follow the screen only while it is in the foreground.
        c.pause()
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.contains("match_$finished"))
        assertFalse(OneSignal.getTriggers().containsKey("match_id"))
        c.resume()
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("match_$finished"))
    }

    @Test
    fun lineupTabPutsTheChosenSideOnThePitch_andAPlayerOpensHisPage() {
        val a = open(finished).get()
        // Tab 2 is the lineup.
        val l = FragmentMatchLineupBinding.bind(Screens.page(a, 2).requireView())
        // These are all eighteen pitch slots; a formation fills eleven and hides the rest.
        val pitch = with(l) {
            listOf(goalkeeperLayout, defender1Layout, defender2Layout, defender3Layout, defender4Layout, defender5Layout,
                midfielder1Layout, midfielder2Layout, midfielder3Layout, midfielder4Layout, midfielder5Layout,
                attackingMidfielder1Layout, attackingMidfielder2Layout, attackingMidfielder3Layout,
                attackingMidfielder4Layout, forward1Layout, forward2Layout, forward3Layout)
        }
        // Manchester United 4-2-3-1: B. Burke (7.9, scored) is the first of the three behind the striker.
        assertTrue(Screens.settle {
            // The wait covers both formations, a visible pitch, the goalkeeper's name and the goal
            // marker on the scorer.
            Screens.text(l.homeFormation) == "4-2-3-1" && Screens.text(l.awayFormation) == "4-3-3" &&
                l.matchLineupLayout.visibility == View.VISIBLE &&
                Screens.text(l.goalkeeperLayout.playerName) == "M. Holt" &&
                l.attackingMidfielder1Layout.goal.visibility == View.VISIBLE
        })
        // 4-2-3-1 uses 1 + 4 + 2 + 3 + 1 = 11 slots.
        assertEquals(11, pitch.count { it.root.visibility == View.VISIBLE })
        assertEquals("B. Burke", Screens.text(l.attackingMidfielder1Layout.playerName))
        assertEquals("7.9", Screens.text(l.attackingMidfielder1Layout.rating))
        assertEquals("1", Screens.text(l.goalkeeperLayout.playerNumber))
        // The substitutes and the coach are awaited on their own, after the pitch is already
        // shown.
        assertTrue(Screens.settle { Screens.rows(l.substitutesRecyclerView) == 4 && Screens.text(l.coachName) == "Erik Lund" })

        l.goalkeeperLayout.root.performClick()
        val player = shadowOf(a).nextStartedActivity
        assertEquals(PlayerDetailsActivity::class.java.name, player.component!!.className)
        // A slot click opens that player's page with his id, and with the season as a string, not
        // an int.
        assertEquals(3301, player.getIntExtra("playerId", -1))
        assertEquals("2024", player.getStringExtra("season"))

        // The away card replaces the pitch with the other side's eleven in its 4-3-3.
        l.awayLineupCard.performClick()
        assertTrue(Screens.settle {
            Screens.text(l.goalkeeperLayout.playerName) == "K. Wells" && l.matchLineupLayout.visibility == View.VISIBLE
        })
        assertEquals(11, pitch.count { it.root.visibility == View.VISIBLE })
    }

    @Test
    fun lineupTabOfAMatchNotStartedSaysItsLineupIsNotOutYet() {
        val a = open(notStarted).get()
        // Only selects the tab. The message is then searched across the whole window, so the
        // fragment itself is not needed.
        Screens.page(a, 2)
        val message = a.getString(R.string.lineup_not_available_yet)
        assertTrue(Screens.settle { shownTexts(a.window.decorView).contains(message) })
    }

    @Test
    fun statisticsTabShowsOneRowPerTypeInOrderWithBars() {
        val a = open(finished).get()
        // Tab 3 is the statistics.
        val s = FragmentMatchStaticBinding.bind(Screens.page(a, 3).requireView())
        // The wait needs 16 statistic types and at least two rows laid out, so children 0 and 1
        // can both be read.
        Screens.settle { Screens.rows(s.staticRecycle) == 16 && s.staticRecycle.childCount >= 2 }
            .let { if (!it) throw AssertionError(Screens.state(s.staticRecycle) + " " + Screens.text(s.errorTextView)) }
        val possession = MatchStaticDesignBinding.bind(s.staticRecycle.getChildAt(0))
        assertEquals(a.getString(R.string.stat_possession), Screens.text(possession.statTitle))
        // The API writes "50%"; the row shows the number, not "-".
        assertEquals("50.0", Screens.text(possession.homeStatValue))
        assertEquals("50.0", Screens.text(possession.awayStatValue))
        val shots = MatchStaticDesignBinding.bind(s.staticRecycle.getChildAt(1))
        assertEquals(a.getString(R.string.stat_total_shots), Screens.text(shots.statTitle))
        val home = Screens.text(shots.homeStatValue).toInt()
        val away = Screens.text(shots.awayStatValue).toInt()
        // The bar holds the home share as a truncated percentage. For example, 12 home and 5 away
        // shots give 1200 / 17 = 70.58, so 70. maxOf(..., 1) keeps a 0 to 0 count from dividing by
        // zero.
        assertEquals((home * 100f / maxOf(home + away, 1)).toInt(), shots.statProgress.progress)
    }

    @Test
    fun headToHeadTabListsEarlierMeetingsNewestFirst() {
        val m = Screens.match(finished)
        val a = Screens.start(LeagueDetailsActivity::class.java, Screens.matchIntent(m)).get()
        // Tab 4 is head to head.
        val h = FragmentMatchHeadToHeadBinding.bind(Screens.page(a, 4).requireView())
        Screens.settle { Screens.rows(h.headRecycle) == 3 && h.headRecycle.childCount == 3 } // this season's, this year's, 2023's
            .let { if (!it) throw AssertionError(Screens.state(h.headRecycle) + " " + Screens.text(h.errorMessage)) }
        val first = HeadtoheadDesignBinding.bind(h.headRecycle.getChildAt(0))
        val second = HeadtoheadDesignBinding.bind(h.headRecycle.getChildAt(1))
        // fixture.date is ISO-8601 with an offset. The newest meeting is this fixture itself, so
        // the first row's date is its date as dd-MM-yyyy.
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).parse(m.fixture.date)!!
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsed), Screens.text(first.matchDate).trim())
        assertEquals("Manchester United", Screens.text(first.homeTeamName))
        assertEquals("Premier League", Screens.text(first.leagueName))
        assertEquals("2", Screens.text(first.homeTeamScoreText))
        assertEquals("Liverpool", Screens.text(second.homeTeamName))
        // For a finished meeting, the status text sits where the elapsed time would be.
        assertEquals("Match Finished", Screens.text(second.elapsedTime))
    }

    @Test
    fun standingTabShowsTheCompetitionTable() {
        val a = open(finished).get()
        // Tab 5 is the standings.
        val t = FragmentMatchStandingBinding.bind(Screens.page(a, 5).requireView())
        Screens.settle {
            shownTexts(t.standingRecycle).containsAll(listOf("Manchester United", "Liverpool", "Arsenal", "Chelsea"))
        }.let { if (!it) throw AssertionError(Screens.state(t.standingRecycle) + " " + Screens.text(t.errorMessage)) }
        // The spinner is gone once the table has rows.
        assertEquals(View.GONE, t.progressBar.visibility)
    }
}
