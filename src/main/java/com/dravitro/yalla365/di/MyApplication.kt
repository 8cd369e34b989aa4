/*
 * Starts the process-wide services on launch, restores the saved night mode and font scale, and
 * shows an app-open ad each time the whole app returns to the foreground. Hilt injects the
 * notification and ad managers during super.onCreate, so every later step in onCreate can use
 * them. Activity lifecycle callbacks keep currentActivity pointing at the last started activity,
 * and both the ad display and the theme-change notice depend on it. The ad cycle runs from a
 * foreground event to showing the cached ad or loading one, then on dismissal clears it and loads
 * again, with appOpenAd, isShowingAd and loadTime as the shared state.
 */
package com.dravitro.yalla365.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import com.onesignal.OneSignal.LOG_LEVEL
import com.dravitro.yalla365.adapter.NotificationService
import com.dravitro.yalla365.ads.FacebookAdsManager
import com.dravitro.yalla365.notify.MyNotificationService
import com.dravitro.yalla365.util.TextSizeManager
import dagger.hilt.android.HiltAndroidApp
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), LifecycleObserver {

    /**
     * Cached ad from the last successful load; null before the first load completes and after each
     * dismissal.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set only once the ad reports it is on screen, so a second foreground event during display
     * does not show it again.
     */
    private var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load, compared against AD_LOAD_EXPIRY_HOURS; stays
     * 0 until a load succeeds.
     */
    private var loadTime: Long = 0
    /**
     * Last activity started; cleared only when that same instance is destroyed, so destroying an
     * older activity does not clear a newer one.
     */
    private var currentActivity: Activity? = null

    private lateinit var textSizeManager: TextSizeManager

    /**
     * Read from TEXT_SIZE_PREFS at the end of onCreate; defaults to 1.0 when nothing is saved.
     */
    var textSize: Float = 1.0f
        private set

    @Inject lateinit var facebookAdsManager: FacebookAdsManager

    @Inject lateinit var myNotificationService: MyNotificationService
    @Inject lateinit var notificationService: NotificationService

    companion object {
        const val THEME_PREFS = "app_preferences"
        const val NIGHT_MODE_KEY = "night_mode"
        const val LANGUAGE_KEY = "language"
        const val TIMEZONE_KEY = "app_timezone"

        private const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        /**
         * Ads older than this count as unavailable: 4 × 3,600,000 = 14,400,000 ms.
         */
        private const val AD_LOAD_EXPIRY_HOURS = 4L
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
        private const val TEXT_SIZE_PREFS = "text_size_prefs"
        private const val TEXT_SIZE_KEY = "text_size"
    }

    override fun onCreate() {
        super.onCreate()

        initializeOneSignal()
        initializeMobileAds()
        initializeTheme()
        initializeServices()

        // Registers this object so onAppForegrounded runs on the process ON_START, when the app as
        // a whole becomes visible again, not on each switch between activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // textSizeManager is lateinit, so it must be built before applyAppTextSize runs and before
        // any setTextSize call.
        textSizeManager = TextSizeManager(this)
        applyAppTextSize()
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        facebookAdsManager.initialize(this)
        FirebaseApp.initializeApp(this)

        val textSizePrefs = getSharedPreferences(TEXT_SIZE_PREFS, Context.MODE_PRIVATE)
        textSize = textSizePrefs.getFloat(TEXT_SIZE_KEY, 1.0f)
    }

    /**
     * Pushes the scale held by textSizeManager into fontScale of the application resources; for
     * example, a scale of 1.2 makes 14sp text render as 16.8sp.
     */
    private fun applyAppTextSize() {
        val config = resources.configuration
        config.fontScale = textSizeManager.textSize
        val metrics = resources.displayMetrics
        resources.updateConfiguration(config, metrics)
    }

    fun setTextSize(size: Float) {
        textSizeManager.textSize = size
        applyAppTextSize()
    }

    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) { currentActivity = activity }
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
    }

    private fun initializeOneSignal() {
        OneSignal.setLogLevel(LOG_LEVEL.VERBOSE, LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    private fun initializeMobileAds() {
        // Muting is set inside the completion callback, after the SDK has finished initializing.
        MobileAds.initialize(this) {
            MobileAds.setAppMuted(true)
        }
    }

    private fun initializeTheme() {
        val prefs = getSharedPreferences(THEME_PREFS, Context.MODE_PRIVATE)
        // With no saved value the app starts in night mode.
        val isNightMode = prefs.getBoolean(NIGHT_MODE_KEY, true)
        AppCompatDelegate.setDefaultNightMode(if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun initializeServices() {
        notificationService.initializeNotifications()
        myNotificationService.initializeNotifications()
    }


    /**
     * On first launch appOpenAd is still null, so this call only starts a load, and the ad is
     * shown on a later return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        // A missing, expired or currently showing ad falls through to loadAd, so every foreground
        // event either shows an ad or requests one.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dismissal clears the used ad and immediately requests the next one.
                    appOpenAd = null
                    isShowingAd = false
                    loadAd()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            // With no started activity nothing is shown, and the ad stays cached for the next
            // foreground event.
            currentActivity?.let { appOpenAd?.show(it) }
        } else {
            loadAd()
        }
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(AD_LOAD_EXPIRY_HOURS)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3 hours ago gives 10,800,000 < 14,400,000, so true; at 5 hours,
        // 18,000,000 fails the check.
        return (Date().time - loadTime) < (3600000 * numHours)
    }

    private fun loadAd() {
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this,
            AD_UNIT_ID,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = Date().time
                }
                // A failure leaves appOpenAd and loadTime unchanged, so the next foreground event
                // tries again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            }
        )
    }

    /**
     * Saves both flags to THEME_PREFS, switches night mode, sets the layout direction, then tells
     * the current activity; the language is stored as a boolean under LANGUAGE_KEY.
     */
    fun setTheme(isNightMode: Boolean, isArabic: Boolean) {
        val sharedPreferences = getSharedPreferences(THEME_PREFS, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putBoolean(NIGHT_MODE_KEY, isNightMode)
            putBoolean(LANGUAGE_KEY, isArabic)
            apply()
        }

        AppCompatDelegate.setDefaultNightMode(if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        resources.configuration.apply {
            // Arabic gives right-to-left, English left-to-right.
            setLayoutDirection(if (isArabic) Locale("ar") else Locale.ENGLISH)
            resources.updateConfiguration(this, resources.displayMetrics)
        }

        // Only an activity implementing ThemeChangeListener is told; any other activity, or a null
        // currentActivity, makes this a no-op.
        notifyThemeChanged()
    }

    private fun notifyThemeChanged() {
        (currentActivity as? ThemeChangeListener)?.onThemeChanged()
    }

    interface ThemeChangeListener {
        fun onThemeChanged()
    }

    /**
     * Writes into the same THEME_PREFS file as the theme flags, not into the timezone_prefs file
     * that NetworkModule provides.
     */
    fun updateTimezone(timezone: String) {
        getSharedPreferences(THEME_PREFS, MODE_PRIVATE)
            .edit()
            .putString(TIMEZONE_KEY, timezone)
            .apply()
    }
}
