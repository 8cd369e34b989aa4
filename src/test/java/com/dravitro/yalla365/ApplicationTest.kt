package com.dravitro.yalla365

import android.app.Instrumentation
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import com.dravitro.yalla365.di.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MyApplication.onCreate as the process starts. */
@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @Test
    fun createdAppHasItsServicesAndTheDefaults() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertNotNull(app.facebookAdsManager)
        assertNotNull(app.myNotificationService)
        assertNotNull(app.notificationService)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("match_events_channel"))
        // nothing saved: dark theme, normal text size
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1.0f, app.textSize, 0f)
        assertEquals(1.0f, app.resources.configuration.fontScale, 0f)
    }

    /**
     * Preferences saved during one run apply at the next process start: a new MyApplication made and
     * started the way Android's ActivityThread does (Instrumentation.newApplication, then
     * callApplicationOnCreate), on the same data.
     */
    @Test
    fun savedNightModeAndTextSizeApplyAtTheNextStart() {
        val first = RuntimeEnvironment.getApplication()
        first.getSharedPreferences("app_preferences", 0).edit().putBoolean("night_mode", false).commit()
        first.getSharedPreferences("text_size_prefs", 0).edit().putFloat("text_size", 0.8f).commit()

        val instrumentation = Instrumentation()
        val next = Instrumentation.newApplication(MyApplication::class.java, first.baseContext) as MyApplication
        instrumentation.callApplicationOnCreate(next)

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(0.8f, next.textSize, 0f)
        assertEquals(0.8f, next.resources.configuration.fontScale, 0.001f)
    }
}
