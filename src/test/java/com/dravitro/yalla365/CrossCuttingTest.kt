/*
 * Exercises services that live outside any one screen against the StandIn server: translation with
 * its preference cache, interstitial, banner and app-open ads, score polling, match-event
 * notifications and video links. Most tests build the service objects by hand, from
 * NetworkModule's providers or constructors. They then check returned values or count the lines
 * ShadowLog recorded under a service's tag. Some redirect a URL to a closed local port through
 * system properties, and restore() calls the server's pointAppAtMe after each test.
 */
package com.dravitro.yalla365

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.yalla365.adapter.InterstitialAdManager
import com.dravitro.yalla365.adapter.LeagueAdapter
import com.dravitro.yalla365.adapter.MatchNotificationService
import com.dravitro.yalla365.adapter.TranslationCacheService
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.di.MyApplication
import com.dravitro.yalla365.di.NetworkModule
import com.dravitro.yalla365.eventsData.Assist
import com.dravitro.yalla365.eventsData.Player
import com.dravitro.yalla365.eventsData.Team
import com.dravitro.yalla365.eventsData.Time
import com.dravitro.yalla365.manager.ScoreUpdateManager
import com.dravitro.yalla365.retrofit.MatchApiService
import com.dravitro.yalla365.util.TimeZoneService
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Translation, ads, the app-open ad, score polling, event notifications and video links. */
@RunWith(RobolectricTestRunner::class)
class CrossCuttingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Nothing listens on port 1 of the loopback address, so requests sent there fail to connect.
     */
    private val deadHost = "http://127.0.0.1:1/"

    @After
    fun restore() = StandIn.server.pointAppAtMe()

    /** The API service as the Hilt graph builds it (NetworkModule's providers). */
    private fun api(): MatchApiService = NetworkModule.provideMatchApiService(
        NetworkModule.provideRetrofit(NetworkModule.provideGsonConverterFactory(NetworkModule.provideGson()),
            NetworkModule.provideOkHttpClient()))

    /**
     * Counts this tag's log lines containing the text; the tests use these counts to tell how many
     * attempts or failures took place.
     */
    private fun logs(tag: String, text: String) = ShadowLog.getLogsForTag(tag).count { it.msg.contains(text) }

    @Test
    fun translationIsCachedAndTheTextComesBackWhenTheServiceIsDown() {
        StandIn.online()
        // As LeagueDetailsActivity builds it for its event, line-up and scorer lists.
        val service = TranslationService(TranslationCacheService(app))
        assertEquals("هدف", runBlocking { service.translateText("Goal") })

        // Set only after the first call has filled the cache, so the next two calls show a cache
        // hit and an uncached text coming back unchanged.
        System.setProperty("yalla365.translate.url", deadHost + "v2/translate")
        assertEquals("هدف", runBlocking { service.translateText("Goal") }) // from the cache
        assertEquals("Red Card", runBlocking { service.translateText("Red Card") }) // not cached: text back
    }

    @Test
    fun aTranslationOlderThanSevenDaysIsFetchedAgain() {
        StandIn.online()
        // Eight days back is past the seven-day limit, so the cached "old" entry counts as stale
        // and is fetched again.
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        StandIn.prefs("translation_cache").edit()
            .putString("cached_translations", """{"Goal":{"translatedText":"old","timestamp":$eightDaysAgo}}""").commit()
        val service = TranslationService(TranslationCacheService(app))
        assertEquals("هدف", runBlocking { service.translateText("Goal") })
        // The new translation is written back into the stored JSON, replacing the stale one.
        assertTrue(StandIn.prefs("translation_cache").getString("cached_translations", "")!!.contains("هدف"))
    }

    private fun matchesTab(): MainActivity {
        StandIn.online()
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
        StandIn.prefs("app_preferences").edit().putBoolean("isFirstTime", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun matchRow(activity: MainActivity): View? {
        // Returns null until the list exists, so waitFor can keep polling before the tab is built.
        val list = activity.findViewById<RecyclerView>(R.id.leagues_recyclerview) ?: return null
        // Searches only attached children, taking the first whose holder is a MatchViewHolder so
        // that other row types are skipped.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { list.getChildViewHolder(it) is LeagueAdapter.MatchViewHolder }
    }

    @Test
    fun aMatchTapWithNoAdStillOpensTheMatchEveryTime() {
        val activity = matchesTab()
        assertTrue(waitFor(15_000) { matchRow(activity) != null })
        waitFor(200) { false } // the preloaded interstitial has its no-fill answer

        matchRow(activity)!!.performClick()
        assertEquals(LeagueDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        matchRow(activity)!!.performClick()
        assertEquals(LeagueDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // Both taps log "Ad not ready" and both still open the match, so the click does not depend
        // on an interstitial being loaded.
        assertEquals(2, logs("InterstitialAdManager", "Ad not ready"))
    }

    @Test
    fun interstitialLoadsAreRetriedThreeTimesThenStop() {
        StandIn.online()
        // Just constructing the manager starts its first load; idling the main looper for 60 s
        // then runs the retries it schedules.
        InterstitialAdManager(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // Four failures: the first load plus three retries, and none after them within the minute.
        assertEquals(4, logs("InterstitialAdManager", "Ad failed to load"))
    }

    @Test
    fun theBannerRowHidesAfterFiveFailedLoads() {
        StandIn.online()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A list holding only AdItem makes position 0 the banner row.
        val adapter = LeagueAdapter(activity, mutableListOf(LeagueAdapter.RecyclerViewItem.AdItem), TimeZoneService(activity))
        val row = FrameLayout(activity).also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) }
        val holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(0))
        row.addView(holder.itemView) // on screen, as in the list, so its retries are posted
        adapter.onBindViewHolder(holder, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.GONE, holder.itemView.visibility)
        // The log count fixes how many loads the row tries before it hides itself.
        assertEquals(6, logs("LeagueAdapter", "Ad failed to load"))
    }

    /** An app-open ad as the ad service hands one over, recording where it is shown. */
    private class CachedAd : AppOpenAd() {
        val shownOn = mutableListOf<Activity>()
        var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
        /**
         * show() records the activity and fires onAdShowedFullScreenContent at once, so the app's
         * own callback sees the ad as displayed.
         */
        override fun show(activity: Activity) { shownOn += activity; callback!!.onAdShowedFullScreenContent() }
    }

    /**
     * Writes MyApplication's private appOpenAd and loadTime fields by reflection, so an ad can be
     * placed as loaded the given number of milliseconds ago.
     */
    private fun MyApplication.cache(ad: AppOpenAd, loadedMsAgo: Long) {
        MyApplication::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }.set(this, ad)
        MyApplication::class.java.getDeclaredField("loadTime").apply { isAccessible = true }.set(this, System.currentTimeMillis() - loadedMsAgo)
    }

    @Test
    fun aFreshCachedAppOpenAdShowsOnceOnTheCurrentActivity_andOneOlderThanFourHoursDoesNot() {
        StandIn.online()
        val application = app as MyApplication
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fresh = CachedAd()
        application.cache(fresh, TimeUnit.MINUTES.toMillis(5))
        application.onAppForegrounded()
        application.onAppForegrounded() // still on screen: not shown again
        assertEquals(listOf<Activity>(activity), fresh.shownOn)

        // Dismissing the first ad first, so the stale-ad check is not skipped merely because an ad
        // is still showing.
        fresh.callback!!.onAdDismissedFullScreenContent()
        val stale = CachedAd()
        // Four hours plus one minute puts the load just past the age limit.
        application.cache(stale, TimeUnit.HOURS.toMillis(4) + 60_000)
        application.onAppForegrounded()
        assertTrue(stale.shownOn.isEmpty())
    }

    @Test
    fun aRegisteredFixtureGetsTheServersScore() {
        StandIn.online()
        val manager = ScoreUpdateManager(api())
        val live = manager.registerMatch(1208005)
        var seen: Response? = null
        // observeForever needs no lifecycle owner; cleanup() sits in finally so the manager is
        // cleaned up even when an assertion fails.
        live.observeForever { seen = it }
        try {
            assertTrue(waitFor { seen != null })
            assertEquals(1208005, seen!!.fixture.id)
            assertEquals("1H", seen!!.fixture.status.short)
            assertNotNull(seen!!.goals.home)
        } finally {
            manager.cleanup()
        }
    }

    @Test
    fun aGoalEventComposesItsNotificationAndOneForTheAssist() {
        StandIn.online()
        MatchNotificationService.initialize(app)
        val goal = com.dravitro.yalla365.eventsData.Response(
            Assist(882, "Bruno Fernandes"), null, "Normal Goal", Player(909, "Marcus Rashford"),
            Team(33, "", "Manchester United"), Time(23, null), "Goal")
        // The goal's failed send is logged before handleMatchEvent returns, while the assist's
        // arrives later, hence the wait for a count of 2.
        MatchNotificationService.handleMatchEvent(goal, 33, 40)
        // The stand-in has no push service, so each composed notification comes back refused.
        assertEquals(1, logs("MatchNotificationService", "Failed to send notification"))
        assertTrue(waitFor(3_000) { logs("MatchNotificationService", "Failed to send notification") == 2 })
    }

    @Test
    fun theVideoLinkFillsThePatternWithTheMatchsValues() {
        StandIn.online()
        val service = NetworkModule.VideoLinkModule.provideVideoLinkService(FirebaseRemoteConfig.getInstance(), api())
        runBlocking { service.refreshConfig() }
        // The condition is never true, so this waits the full 500 ms after refreshConfig before
        // any link is built.
        waitFor(500) { false }
        assertEquals("https://videos.yourdomain.com/v2/39/match-1208005/goal-23",
            runBlocking { service.generateVideoUrl("39", "1208005", "Goal", 23) })
        // No pattern for an unknown match: the configured one, with the extra parameters.
        assertEquals("https://videos.yourdomain.com/v2/39/match-77/goal-5?q=hd",
            runBlocking { service.generateVideoUrl("39", "77", "Goal", 5, mapOf("q" to "hd")) })
    }

    @Test
    fun theVideoLinkFallsBackToTheDefaultPathWhenTheApiIsDown() {
        StandIn.online()
        // With the API base URL on the dead host the default path is used: the event name keeps
        // its case and the extra parameters are not appended.
        System.setProperty("yalla365.api.base_url", deadHost)
        val service = NetworkModule.VideoLinkModule.provideVideoLinkService(FirebaseRemoteConfig.getInstance(), api())
        assertEquals("https://videos.yourdomain.com/v2/39/match-1208005/Goal-23",
            runBlocking { service.generateVideoUrl("39", "1208005", "Goal", 23, mapOf("q" to "hd")) })
    }
}
