package com.dravitro.yalla365.di;

import V.k;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Same shape as the FirebaseAuth factory: one shared factory, with every get() calling
 * VideoLinkModule.provideFirebaseRemoteConfig() again.
 */
public final class NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory implements I1.a_2 {
  public static NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig config = NetworkModule.VideoLinkModule.INSTANCE.provideFirebaseRemoteConfig();
    k.d(config);
    return config;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  /**
   * Class initialisation of this holder builds INSTANCE lazily and only once, with no explicit
   * locking.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new NetworkModule_VideoLinkModule_ProvideFirebaseRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
