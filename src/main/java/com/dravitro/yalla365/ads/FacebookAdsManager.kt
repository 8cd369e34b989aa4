/*
 * Wraps a single Audience Network interstitial ad through a load, show and dismiss cycle. Call
 * initialize first. loadInterstitialAd then creates the ad along with a listener whose callbacks
 * reset the shared fields. showInterstitialAd stores a dismiss callback, and the listener runs it
 * once when the ad is dismissed or fails. After a dismissal the listener starts a new load with
 * the same context, so an ad is usually ready for the next show. destroy clears every field.
 */
package com.dravitro.yalla365.ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

class FacebookAdsManager {

    /**
     * Set when a load starts and stays set while the ad is still loading, so showing must also
     * check isAdLoaded; it is cleared on dismissal, error or destroy.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * True from the start of a load until onAdLoaded or onError; together with interstitialAd it
     * prevents a second load from running at the same time.
     */
    private var isAdLoading = false
    /**
     * Set only by showInterstitialAd and cleared right after it is invoked, so it runs at most
     * once.
     */
    private var onAdDismissedCallback: (() -> Unit)? = null

    fun initialize(context: Context) {
        AudienceNetworkAds.initialize(context)
        // The test device is registered only when the app's FLAG_DEBUGGABLE bit is set.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            AdSettings.addTestDevice("HASHED_ID")
        }
    }

    fun loadInterstitialAd(context: Context) {
        // Returns early if a load is in progress or any ad object exists, loaded or not, so
        // repeated calls create at most one ad.
        if (isAdLoading || interstitialAd != null) {
            return
        }

        isAdLoading = true
        interstitialAd = InterstitialAd(context, INTERSTITIAL_AD_UNIT_ID)
        val listener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.d(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.d(TAG, "Interstitial ad dismissed.")
                onAdDismissedCallback?.invoke()
                onAdDismissedCallback = null
                interstitialAd?.destroy()
                interstitialAd = null
                // interstitialAd is null here and isAdLoading was cleared by onAdLoaded, so the
                // guard passes and a new ad starts loading.
                loadInterstitialAd(context)
            }

            override fun onError(ad: Ad, error: AdError) {
                Log.e(TAG, "Interstitial ad failed to load: ${error.errorMessage}")
                isAdLoading = false
                // An error also runs the pending dismiss callback, so a caller waiting on a shown
                // ad can continue. No reload follows; the next show or load call retries.
                onAdDismissedCallback?.invoke()
                onAdDismissedCallback = null
                interstitialAd?.destroy()
                interstitialAd = null
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                isAdLoading = false
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        val loadAdConfig = interstitialAd?.buildLoadAdConfig()?.withAdListener(listener)?.build()
        interstitialAd?.loadAd(loadAdConfig)
    }

    fun showInterstitialAd(activity: Activity, onAdDismissed: () -> Unit, onAdFailed: () -> Unit) {
        // Covers both a missing ad and one still loading: the caller gets onAdFailed and a load is
        // started for next time.
        if (interstitialAd?.isAdLoaded != true) {
            Log.d(TAG, "Interstitial ad not ready yet.")
            onAdFailed()
            loadInterstitialAd(activity)
            return
        }

        // A loaded ad is kept when the activity is finishing, so it can be shown later.
        if (activity.isFinishing) {
            Log.d(TAG, "Activity is finishing, cannot show ad.")
            onAdFailed()
            return
        }

        // Stored before show() so the listener can call it when the ad closes.
        this.onAdDismissedCallback = onAdDismissed
        interstitialAd?.show()
    }

    fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
        isAdLoading = false
        onAdDismissedCallback = null
    }

    companion object {
        private const val TAG = "FacebookAdsManager"
        private const val INTERSTITIAL_AD_UNIT_ID = "YOUR_PLACEMENT_ID"
    }
}
