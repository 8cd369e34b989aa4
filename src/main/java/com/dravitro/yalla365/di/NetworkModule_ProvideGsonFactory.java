package com.dravitro.yalla365.di;

import V.k;

import com.google.gson.Gson;

/**
 * Has no state, so create() always returns the one shared instance in InstanceHolder.
 */
public final class NetworkModule_ProvideGsonFactory implements I1.a_2 {
  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    k.d(gson);
    return gson;
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
