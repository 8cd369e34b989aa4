/*
 * Checks MainActivity's outer shell with the login skipped and a first run already done. It covers
 * the bottom-navigation tabs, the rate prompt counted in AppRatePrefs, the notification permission
 * and channel, and the topics and OneSignal tags for favourite teams. It also covers how the
 * language and text-size preferences change the screen. Each test writes its preferences before
 * building the activity, because the activity reads them during setup. Several tests build more
 * than one MainActivity in turn to see how the stored counters change between launches.
 */
package com.dravitro.yalla365

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravitro.yalla365.ui.Cups
import com.dravitro.yalla365.ui.Favourite
import com.dravitro.yalla365.ui.Setting
import com.dravitro.yalla365.ui.WorldLeague
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity's main screen (login skipped, not a first run). */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun mainScreenPrefs() {
        StandIn.online()
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
        StandIn.prefs("app_preferences").edit().putBoolean("isFirstTime", false).commit()
    }

    /**
     * Each call builds a new activity and so counts as one more launch.
     */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    /**
     * getShownDialogs keeps every dialog shown during the test, across launches, so dialogs are
     * picked out by their title.
     */
    private fun rateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Rate Our App" }

    @Test
    fun eachTabShowsItsFragment() {
        val activity = mainScreen()
        val host = activity.navHost()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The navigation host's primary fragment is the one that belongs to the selected tab.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(waitFor { shown() is WorldLeague && shown()!!.isResumed })
        assertEquals(4, nav.menu.size())
        for ((item, fragment) in listOf(R.id.league to Cups::class.java, R.id.fav to Favourite::class.java,
            R.id.setting to Setting::class.java, R.id.world_league to WorldLeague::class.java)) {
            nav.selectedItemId = item
            assertTrue(fragment.simpleName, waitFor { fragment.isInstance(shown()) && shown()!!.isResumed })
            assertEquals(item, nav.selectedItemId)
        }
    }

    @Test
    fun ratePromptOnlyFromTheFifthLaunchAndThirdDay() {
        val rate = StandIn.prefs("AppRatePrefs")
        mainScreen()
        // The first launch stores a count of 1 and a first-launch time.
        assertEquals(1L, rate.getLong("launch_count", 0))
        assertTrue(rate.getLong("first_launch_time", 0) > 0)
        assertTrue(rateDialogs().isEmpty())

        // the fifth launch, but only two days after the first
        rate.edit().putLong("launch_count", 4).putLong("first_launch_time", System.currentTimeMillis() - 2 * day - 60_000).commit()
        mainScreen()
        assertTrue(rateDialogs().isEmpty())

        // the sixth launch, three days after the first
        rate.edit().putLong("first_launch_time", System.currentTimeMillis() - 3 * day - 60_000).commit()
        mainScreen()
        val dialog = rateDialogs().single()
        assertTrue(dialog.isShowing)
        assertEquals("Rate Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals("Remind Me Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).text)
        assertEquals("No, Thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        assertEquals(6L, rate.getLong("launch_count", 0))
    }

    /** Rate Now opens the store page and stops the prompt; so does No, Thanks, and from then on the launches are not counted. */
    @Test
    fun rateNowOpensStoreAndNoThanksStopsThePrompt() {
        val rate = StandIn.prefs("AppRatePrefs")
        // A count of 9 makes this the tenth launch, ten days after the first, so the prompt shows
        // at once.
        rate.edit().putLong("launch_count", 9).putLong("first_launch_time", System.currentTimeMillis() - 10 * day).commit()
        val first = mainScreen()
        // Drains the starts made during setup, so the next recorded start is the one from the
        // button.
        while (shadowOf(first).nextStartedActivity != null) Unit
        rateDialogs().last().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val store = shadowOf(first).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.dravitro.yalla365", store.dataString)
        assertTrue(rate.getBoolean("dont_show_again", false))

        // Clearing the flag allows the next launch, the eleventh, to count and prompt again.
        rate.edit().putBoolean("dont_show_again", false).commit()
        mainScreen()
        rateDialogs().last().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rate.getBoolean("dont_show_again", false))
        assertEquals(11L, rate.getLong("launch_count", 0))

        // After No, Thanks the next launch must add no dialog and leave the count at 11.
        val shown = rateDialogs().size
        mainScreen()
        assertEquals(shown, rateDialogs().size)
        assertEquals(11L, rate.getLong("launch_count", 0))
    }

    @Test
    fun notificationPermissionChannelAndFavouriteTeamSubscriptions() {
        // Team 541 is ticked and team 529 unticked, so only 541 should be subscribed and tagged.
        StandIn.prefs("FavoriteTeams").edit().putBoolean("541", true).putBoolean("529", false).commit()
        val activity = mainScreen()

        val permissions = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), permissions)
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertNotNull(nm.getNotificationChannel("match_events_channel"))

        val topics = FirebaseMessaging.getInstance().subscribedTopics
        assertTrue(topics.toString(), "team_541" in topics)
        assertFalse(topics.toString(), "team_529" in topics)
        var tags: JSONObject? = null
        // tags is read right after getTags, so the callback is expected to have run by then.
        OneSignal.getTags { tags = it }
        // A ticked team carries the tag value "1", and an unticked team gets no tag at all.
        assertEquals("1", tags!!.optString("team_541"))
        assertFalse(tags!!.has("team_529"))
        assertEquals("enabled", tags!!.optString("match_events"))
        assertEquals("1.5.7.5", tags!!.optString("app_version"))
    }

    @Test
    fun grantedNotificationPermissionIsNotAskedAgain() {
        // Once the permission is granted in advance, the activity must not request it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = mainScreen()
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun savedLanguageAndTextSizeApplyToTheScreen() {
        // language false selects English with left-to-right layout, and 0.8 is the font scale
        // expected in the configuration.
        StandIn.prefs("app_preferences").edit().putBoolean("language", false).commit()
        StandIn.prefs("text_size_prefs").edit().putFloat("text_size", 0.8f).commit()
        val english = mainScreen()
        assertEquals("en", english.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
        assertEquals(0.8f, english.resources.configuration.fontScale, 0.001f)

        // language true switches the next launch to Arabic with right-to-left layout.
        StandIn.prefs("app_preferences").edit().putBoolean("language", true).commit()
        val arabic = mainScreen()
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
    }
}
