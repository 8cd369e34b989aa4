/*
 * Drives the Settings tab of MainActivity under Robolectric. Each test opens the tab through
 * openSettings, clicks one control, then checks what was written to shared preferences, which
 * process-wide state changed (night mode, locale, font scale) and which activity or dialog came
 * next. mainScreen writes the skipped-login and not-first-run flags before building the activity,
 * so it stays on its tabs instead of routing to another screen. restore runs after every test to
 * put back the default locale, call StandIn.server.pointAppAtMe and sign out of FirebaseAuth,
 * because all three outlive a single test.
 */
package com.dravitro.yalla365

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.dravitro.yalla365.adapter.LeagueAdapter
import com.dravitro.yalla365.adapter.VersionChecker
import com.dravitro.yalla365.di.MyApplication
import com.dravitro.yalla365.ui.Setting
import com.dravitro.yalla365.ui.WorldLeague
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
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
import java.io.File
import java.util.Locale

/** The Settings tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Captured when the test instance is built, before the test body runs, so restore can put it
     * back after a test that changes the default locale.
     */
    private val startLocale: Locale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(startLocale)
        StandIn.server.pointAppAtMe()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Builds MainActivity through create, start and resume after writing the two flags that keep
     * it on its tabs. The optional intent lets a test relaunch it with the restart intent the old
     * activity started, so the new one reads whatever setting was stored. commit writes
     * synchronously, so the flags are in place before the activity starts.
     */
    private fun mainScreen(intent: Intent? = null): MainActivity {
        StandIn.online()
        StandIn.prefs("auth_preferences").edit().putBoolean("login_skipped", true).commit()
        StandIn.prefs("app_preferences").edit().putBoolean("isFirstTime", false).commit()
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get()
    }

    /**
     * Only the first child of the navigation host is looked at; null while no fragment is attached
     * yet.
     */
    private fun shownFragment(activity: MainActivity) =
        activity.navHost().childFragmentManager.fragments.firstOrNull()

    /** MainActivity with the Settings tab selected and its deferred set-up run. */
    private fun openSettings(): MainActivity {
        val activity = mainScreen()
        assertTrue(activity.matchesTabLoaded())
        // Selecting the bottom-navigation item swaps the Setting fragment in. The wait then
        // requires its view and a non-empty versionInfo text, taken as the sign that the tab
        // finished setting up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.setting
        assertTrue(waitFor {
            val f = shownFragment(activity)
            f is Setting && f.view != null && activity.findViewById<TextView>(R.id.versionInfo).text.isNotEmpty()
        })
        return activity
    }

    /**
     * Shorthand for findViewById with the type given at the call, e.g.
     * view<TextView>(R.id.userEmailText).
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    @Test
    fun lightThemeChoiceSurvivesTheAppBeingCreatedAgain() {
        val activity = openSettings()
        activity.view<View>(R.id.themeSwitch).performClick() // dark by default: checking means light
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Reset the mode and rerun the application's onCreate, so the last assertion passes only
        // if the light choice was stored and reapplied at start-up, not merely left in memory.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (RuntimeEnvironment.getApplication() as MyApplication).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun englishChoiceIsStoredAndTheScreenRestartsInEnglish() {
        val activity = openSettings()
        activity.view<View>(R.id.englishRadio).performClick()
        // The default passed is true, so false can only come from a stored value.
        assertFalse(StandIn.prefs("app_preferences").getBoolean("language", true))
        // Changing language finishes this activity and starts a fresh MainActivity; that started
        // intent is read from the shadow and fed back to mainScreen.
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)

        val again = mainScreen(restart)
        assertEquals("en", again.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, again.window.decorView.layoutDirection)
    }

    @Test
    fun largeTextIsStoredAppliedAndTheScreenRestarts() {
        val activity = openSettings()
        activity.view<View>(R.id.largeTextRadio).performClick()
        // Large text stores 1.2 and also sets the application's fontScale at once; the relaunched
        // activity must see 1.2 as well. The 0f default makes a missing key fail.
        assertEquals(1.2f, StandIn.prefs("text_size_prefs").getFloat("text_size", 0f))
        assertEquals(1.2f, RuntimeEnvironment.getApplication().resources.configuration.fontScale)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(1.2f, mainScreen(restart).resources.configuration.fontScale)
    }

    @Test
    fun riyadhZoneIsCarriedByTheNextFixturesRequest() {
        val activity = openSettings()
        activity.view<View>(R.id.riyadhRadio).performClick()
        // A null default makes a missing key fail the comparison.
        assertEquals("Asia/Riyadh", StandIn.prefs("timezone_prefs").getString("selected_timezone", null))

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.world_league
        // Waits up to 15 seconds, longer than elsewhere, for the World League tab to load. It
        // passes only if at least one match row exists and every one carries Asia/Riyadh, so an
        // empty list never counts as success.
        assertTrue(waitFor(15_000) {
            val matches = (shownFragment(activity) as? WorldLeague)?.takeIf { it.view != null }
                ?.leagueAdapter?.items?.filterIsInstance<LeagueAdapter.RecyclerViewItem.MatchItem>()
            !matches.isNullOrEmpty() && matches.all { it.matchData.fixture.timezone == "Asia/Riyadh" }
        })
    }

    @Test
    fun shareSendsThePlayStoreLink() {
        val activity = openSettings()
        activity.view<View>(R.id.shareLayout).performClick()
        // Share goes through a chooser whose EXTRA_INTENT holds the real ACTION_SEND intent; !!
        // fails the test if that extra is absent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=com.dravitro.yalla365"))
    }

    @Test
    fun socialAndContactButtonsOpenTheirLinks() {
        val activity = openSettings()
        activity.view<View>(R.id.whatsappButton).performClick()
        // nextStartedActivity removes what it returns from the shadow's queue, so the next read
        // gets the contact intent.
        assertEquals("https://api.whatsapp.com/send?phone=+15550100000", shadowOf(activity).nextStartedActivity.dataString)
        activity.view<View>(R.id.contactLayout).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }

    @Test
    fun signedInUserIsShownAndSigningOutClearsIt() {
        val email = "settings.user@mail.example"
        // Creating the account signs it in. The wait makes sure FirebaseAuth has a current user
        // before the tab opens, so the tab renders the signed-in state.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "Passw0rd1")
        assertTrue(waitFor { FirebaseAuth.getInstance().currentUser != null })
        val activity = openSettings()
        assertEquals(email, activity.view<TextView>(R.id.userEmailText).text.toString())
        assertEquals(activity.getString(R.string.anonymous_user), activity.view<TextView>(R.id.userNameText).text.toString())
        val auth = activity.view<Button>(R.id.authButton)
        assertEquals(activity.getString(R.string.sign_out), auth.text.toString())

        // One click must sign out, hide the user section, store user_signed_in as false (the true
        // default rules out a missing key) and relabel the button.
        auth.performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(View.GONE, activity.view<View>(R.id.userInfoSection).visibility)
        assertFalse(StandIn.prefs("auth_preferences").getBoolean("user_signed_in", true))
        assertEquals(activity.getString(R.string.sign_in), auth.text.toString())

        // Signed out, the same button opens the sign-in screen.
        auth.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Writes a version document to a temporary file removed at JVM exit, and returns its file: URI
     * so it can be passed as the version URL.
     */
    private fun versionFile(latest: String, min: String): String {
        val f = File.createTempFile("version", ".json")
        f.deleteOnExit()
        f.writeText("""{"latest_version":"$latest","min_version":"$min","update_url":"https://play.google.com/store/apps/details?id=com.dravitro.yalla365"}""")
        return f.toURI().toString()
    }

    /**
     * The property is set before openSettings, since the version check runs as the tab opens.
     * Waits up to 3 seconds for a dialog; if none appears, the pair holds null and the caller's
     * assertNotNull fails.
     */
    private fun updateDialogAfterOpening(versionUrl: String): Pair<MainActivity, AlertDialog?> {
        StandIn.online()
        System.setProperty("yalla365.version.url", versionUrl)
        val activity = openSettings()
        waitFor(3_000) { ShadowDialog.getLatestDialog() != null }
        return activity to ShadowDialog.getLatestDialog() as AlertDialog?
    }

    @Test
    fun newerVersionShowsTheUpdateDialogThatCanBeDismissed() {
        // Min 1.5.0 gives an optional update: the dialog can be cancelled and its negative button
        // shows.
        val (activity, dialog) = updateDialogAfterOpening(versionFile("1.6.0", "1.5.0"))
        assertNotNull(dialog)
        assertEquals(activity.getString(R.string.update_ava), activity.view<TextView>(R.id.updateStatus).text.toString())
        assertTrue(shadowOf(dialog!!).isCancelable)
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun belowTheMinimumVersionTheDialogCannotBeDismissed() {
        // Only min changes from the previous test, to 1.6.0, and that makes the update compulsory:
        // not cancelable, no negative button.
        val (_, dialog) = updateDialogAfterOpening(versionFile("1.6.0", "1.6.0"))
        assertNotNull(dialog)
        assertFalse(shadowOf(dialog!!).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun versionComparisonRules() {
        // True only where the second argument is newer, compared part by part. 1.5.8 wins at the
        // third part; 1.5.7.5.1 wins by an extra part; 1.5.7 loses because its missing fourth part
        // ranks below 5; equal strings give false.
        assertTrue(VersionChecker.compareVersions("1.5.7.5", "1.5.8"))
        assertTrue(VersionChecker.compareVersions("1.5.7.5", "1.5.7.5.1"))
        assertFalse(VersionChecker.compareVersions("1.5.7.5", "1.5.7"))
        assertFalse(VersionChecker.compareVersions("1.5.7.5", "1.5.7.5"))
        assertFalse(VersionChecker.compareVersions("1.5.7.5", "1.4.9.9"))
    }
}
