// Stand-in for com.facebook.ads.BuildConfig (Facebook Audience Network is not served): a release build.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {}
}
