/*
 * Requests native ads through an AdLoader and binds a loaded ad into a NativeAdView. loadNativeAd
 * builds the loader, raises the isAdLoading flag and issues the request. The success or failure
 * callback clears the flag and hands the ad or the error message to the caller. The caller then
 * passes the ad to populateNativeAdView and later frees it with destroyNativeAd, while stopAdLoad
 * resets the loader state.
 */
package com.dravitro.yalla365.manager

import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dravitro.yalla365.AppResources

class NativeAdManager {

    companion object {
        private const val TAG = "NativeAdManager"
        private const val NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    private var adLoader: AdLoader? = null
    /**
     * Blocks overlapping requests; set just before loadAd and cleared by either callback or by
     * stopAdLoad.
     */
    private var isAdLoading = false

    fun loadNativeAd(
        context: Context,
        onAdLoaded: (NativeAd) -> Unit,
        onAdFailedToLoad: ((String) -> Unit)? = null
    ) {
        // A call made while a request is pending is dropped silently, so that caller's lambdas are
        // never invoked.
        if (isAdLoading) {
            return
        }

        adLoader = AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
            .forNativeAd { ad: NativeAd ->
                isAdLoading = false
                Log.d(TAG, "Native ad loaded successfully")
                onAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdLoading = false
                    Log.e(TAG, "Native ad failed to load: ${loadAdError.message}")
                    onAdFailedToLoad?.invoke(loadAdError.message)
                }
            })
            .build()

        isAdLoading = true
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Each asset view is looked up by id and registered on adView before its content is set. The
     * as? casts skip a view that is missing or of another type.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set headline
        adView.headlineView = adView.findViewById(AppResources.id.ad_headline)
        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // Set media content
        adView.mediaView = adView.findViewById(AppResources.id.ad_media)
        // If the layout has no ad_media view, the safe call skips the media content.
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        // Set body
        adView.bodyView = adView.findViewById(AppResources.id.ad_body)
        (adView.bodyView as? TextView)?.text = nativeAd.body

        // Set call to action button
        adView.callToActionView = adView.findViewById(AppResources.id.ad_call_to_action)
        (adView.callToActionView as? Button)?.text = nativeAd.callToAction

        // Associate the ad with the view
        adView.setNativeAd(nativeAd)
    }

    fun destroyNativeAd(nativeAd: NativeAd?) {
        nativeAd?.destroy()
    }

    /**
     * Nothing is called on the loader; only the reference and flag are cleared, so a later
     * loadNativeAd is accepted again.
     */
    fun stopAdLoad() {
        isAdLoading = false
        adLoader = null
    }
}
