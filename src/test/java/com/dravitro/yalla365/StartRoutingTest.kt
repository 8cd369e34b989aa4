/*
 * Checks which screen MainActivity starts on launch, based on whether login_skipped is set in
 * auth_preferences. Unset, it starts LoginActivity; set, with no other flag written, it starts
 * TeamSelectionActivity. startedFromMain builds the activity fully and returns the class name of
 * the first activity it started, or null if it started none.
 */
package com.dravitro.yalla365

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity routes a new user to sign-in, and one who skipped sign-in to the team picker. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    private fun startedFromMain(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun newUserLandsOnSignIn() {
        assertEquals(LoginActivity::class.java.name, startedFromMain())
    }

    @Test
    fun skippedLoginOnFirstRunLandsOnTeamPicker() {
        // commit lands the flag before the activity is built.
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("auth_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("login_skipped", true).commit()
        assertEquals(TeamSelectionActivity::class.java.name, startedFromMain())
    }
}
