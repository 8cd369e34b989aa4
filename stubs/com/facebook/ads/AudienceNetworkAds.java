// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network is not served; an ad service).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
        initialized = true;
    }
}
