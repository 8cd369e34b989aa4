/*
 * Combines two dependencies into a VideoLinkService. Get resolves the FirebaseRemoteConfig
 * provider, then the MatchApiService provider, and passes both in that order to VideoLinkModule's
 * provides method. The inputs have the types built by sibling factories, one stateless and one
 * built from Retrofit. A null result from the module becomes an exception.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravitro.yalla365.retrofit.MatchApiService;
import com.dravitro.yalla365.util.VideoLinkService;

public final class NetworkModule_VideoLinkModule_ProvideVideoLinkServiceFactory implements Factory<VideoLinkService> {
  /**
   * Supplies remote configuration and pairs with the first constructor argument.
   */
  private final Provider remoteConfigProvider;

  /**
   * Supplies the API service and pairs with the second constructor argument.
   */
  private final Provider apiServiceProvider;

  /**
   * Parameter order is fixed. Swapping the two providers still compiles because both are raw
   * Provider, but get then fails with ClassCastException.
   */
  public NetworkModule_VideoLinkModule_ProvideVideoLinkServiceFactory(Provider remoteConfigProvider, Provider apiServiceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static NetworkModule_VideoLinkModule_ProvideVideoLinkServiceFactory create(Provider remoteConfigProvider, Provider apiServiceProvider) {
    return new NetworkModule_VideoLinkModule_ProvideVideoLinkServiceFactory(remoteConfigProvider, apiServiceProvider);
  }

  public static VideoLinkService provideVideoLinkService(FirebaseRemoteConfig remoteConfig, MatchApiService apiService) {
    VideoLinkService service = NetworkModule.VideoLinkModule.INSTANCE.provideVideoLinkService(remoteConfig, apiService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public VideoLinkService get() {
    return provideVideoLinkService((FirebaseRemoteConfig) remoteConfigProvider.get(), (MatchApiService) apiServiceProvider.get());
  }
}
