/*
 * Dagger factory that builds a VideoLinkService from a FirebaseRemoteConfig and a MatchApiService,
 * each taken from its own provider.
 */
package com.dravitro.yalla365.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravitro.yalla365.retrofit.MatchApiService;

public final class VideoLinkService_Factory implements Factory<VideoLinkService> {
    private final Provider apiServiceProvider;
    private final Provider remoteConfigProvider;

    /**
     * The remote config provider comes first and the API service provider second, matching
     * newInstance and the service constructor. Swapped providers would only fail later, at the
     * casts in get.
     */
    public VideoLinkService_Factory(Provider remoteConfigProvider, Provider apiServiceProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static VideoLinkService_Factory create(Provider remoteConfigProvider, Provider apiServiceProvider) {
        return new VideoLinkService_Factory(remoteConfigProvider, apiServiceProvider);
    }

    public static VideoLinkService newInstance(FirebaseRemoteConfig firebaseRemoteConfig, MatchApiService matchApiService) {
        return new VideoLinkService(firebaseRemoteConfig, matchApiService);
    }

    @Override // I1.Provider
    public VideoLinkService get() {
        // A new service is built on every call, with both dependencies fetched fresh from their
        // providers, remote config first.
        return newInstance((FirebaseRemoteConfig) this.remoteConfigProvider.get(), (MatchApiService) this.apiServiceProvider.get());
    }
}
