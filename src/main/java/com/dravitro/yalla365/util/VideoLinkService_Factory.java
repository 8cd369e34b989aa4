package com.dravitro.yalla365.util;

import I1.a_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravitro.yalla365.retrofit.MatchApiService;

public final class VideoLinkService_Factory implements a_2 {
    private final a_2 apiServiceProvider;
    private final a_2 remoteConfigProvider;

    /**
     * Remote config comes first, then the API service. Both are the same provider type, so
     * swapping them compiles but fails at the casts in get().
     */
    public VideoLinkService_Factory(a_2 remoteConfigProvider, a_2 apiServiceProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static VideoLinkService_Factory create(a_2 remoteConfigProvider, a_2 apiServiceProvider) {
        return new VideoLinkService_Factory(remoteConfigProvider, apiServiceProvider);
    }

    public static VideoLinkService newInstance(FirebaseRemoteConfig firebaseRemoteConfig, MatchApiService matchApiService) {
        return new VideoLinkService(firebaseRemoteConfig, matchApiService);
    }

    @Override // I1.a_2
    public VideoLinkService get() {
        // Both providers are queried on every call, and a new instance is built each time.
        return newInstance((FirebaseRemoteConfig) this.remoteConfigProvider.get(), (MatchApiService) this.apiServiceProvider.get());
    }
}
