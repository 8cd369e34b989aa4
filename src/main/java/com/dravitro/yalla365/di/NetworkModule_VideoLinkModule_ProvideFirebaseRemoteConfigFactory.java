/*
 * Supplies FirebaseRemoteConfig through VideoLinkModule in the same stateless pattern as the
 * FirebaseAuth factory: create returns a single lazily built instance, and get calls the module
 * each time.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public static NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * By type, this is the first input of the VideoLinkService factory in this package.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig config = NetworkModule.VideoLinkModule.INSTANCE.provideFirebaseRemoteConfig();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call reaches the module method afresh, since this class stores nothing between calls.
    return provideFirebaseRemoteConfig();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
