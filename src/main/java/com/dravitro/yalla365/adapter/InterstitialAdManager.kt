/*
 * Loads and shows a full-screen Google Mobile Ads interstitial, keeping at most one loaded ad in
 * interstitialAd. Construction first configures the SDK with a G content rating and the
 * child-directed tag, then starts a load. Failed loads retry with growing delays on a main-thread
 * coroutine scope. showAd enforces a minimum gap since the last dismissal, installs a callback
 * that reports back to the caller and starts the next preload, then shows the ad. destroy cancels
 * any pending retry and drops the ad.
 */
package com.dravitro.yalla365.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialAdManager(private val context: Context) {
    /**
     * Set when a load succeeds and cleared on dismissal; showAd treats null as not ready.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * True while a load request is in flight, so preloadAd starts no second request; it is cleared
     * on both success and failure.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Dismissal time in milliseconds; starting at 0 lets the first showAd pass the interval check.
     */
    private var lastAdShowTime = 0L
    /**
     * Counts failures since the last successful load; it picks the backoff delay and stops retries
     * at MAX_RETRY_ATTEMPTS.
     */
    private var loadRetryCount = 0
    /**
     * Retries run preloadAd on the main dispatcher, and SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        private const val TAG = "InterstitialAdManager"
        private const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val MIN_INTERVAL_BETWEEN_ADS = 180000L // 3 minutes
        private const val MAX_RETRY_ATTEMPTS = 3
        private const val RETRY_DELAY_BASE = 2000L // 2 seconds base delay
    }

    init {
        // The request configuration is set before the first load, so that load already carries
        // these settings.
        setupAdMobConfig()
        preloadAd()
    }

    private fun setupAdMobConfig() {
        try {
            // Initialization completes asynchronously, and its listener only logs each adapter's
            // state.
            MobileAds.initialize(context) { initStatus ->
                val statusMap = initStatus.adapterStatusMap
                for ((adapterClass, status) in statusMap) {
                    Log.d(TAG, "Adapter: $adapterClass Status: ${status.initializationState}")
                }
            }
            val configuration = RequestConfiguration.Builder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build()

            MobileAds.setRequestConfiguration(configuration)
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing AdMob: ${e.message}")
        }
    }

    private fun preloadAd() {
        // getAndSet returns the previous value, so only the caller that flips it from false to
        // true proceeds.
        if (isLoading.getAndSet(true)) {
            return
        }

        loadAdWithRetry()
    }

    private fun loadAdWithRetry() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, AD_UNIT_ID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isLoading.set(false)
                loadRetryCount = 0 // Reset retry count on successful load
                // These default callbacks clear the ad and preload again; showAd replaces them
                // before showing.
                setupAdCallbacks(ad)
                Log.d(TAG, "Ad loaded successfully")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "Ad failed to load: ${error.message}")
                handleLoadFailure()
            }
        })
    }

    private fun handleLoadFailure() {
        // The flag is cleared before the retry so the delayed preloadAd can pass its guard.
        isLoading.set(false)

        if (loadRetryCount < MAX_RETRY_ATTEMPTS) {
            // 1 shl count doubles the wait: counts 0, 1 and 2 give 2000, 4000 and 8000 ms. Once
            // the count reaches 3, no retry is scheduled and a later failure schedules none
            // either, since only a successful load resets it.
            val delay = RETRY_DELAY_BASE * (1 shl loadRetryCount)
            loadRetryCount++
            coroutineScope.launch {
                delay(delay)
                preloadAd()
            }
        }
    }

    private fun setupAdCallbacks(ad: InterstitialAd) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed")
                interstitialAd = null
                // The interval timer starts at dismissal, not at display.
                lastAdShowTime = System.currentTimeMillis()
                preloadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.e(TAG, "Ad failed to show: ${error.message}")
                interstitialAd = null
                preloadAd()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed successfully")
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad impression recorded")
            }
        }
    }

    fun showAd(
        activity: Activity,
        onAdDismissed: () -> Unit = {},
        onAdFailed: () -> Unit = {}
    ) {
        // Check time interval
        if (System.currentTimeMillis() - lastAdShowTime < MIN_INTERVAL_BETWEEN_ADS) {
            Log.d(TAG, "Too soon to show another ad")
            onAdFailed()
            return
        }

        // The caller hears of the failure at once; the preload only prepares for a later call.
        if (interstitialAd == null) {
            Log.d(TAG, "Ad not ready")
            onAdFailed()
            preloadAd()
            return
        }

        try {
            // This replaces the callback set on load so the caller's onAdDismissed and onAdFailed
            // run; dismissal also records the show time and starts a preload.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    lastAdShowTime = System.currentTimeMillis()
                    onAdDismissed()
                    preloadAd()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    Log.e(TAG, "Ad failed to show: ${error.message}")
                    onAdFailed()
                    preloadAd()
                }
            }

            interstitialAd?.show(activity)
        } catch (e: Exception) {
            Log.e(TAG, "Error showing ad: ${e.message}")
            onAdFailed()
            preloadAd()
        }
    }

    fun destroy() {
        // Cancelling the scope stops scheduled retries, and detaching the callback stops a loaded
        // ad from calling back into this instance.
        coroutineScope.cancel()
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
    }


}
