package com.dravitro.yalla365.di;

import V.k;

import okhttp3.OkHttpClient;

/**
 * Has no dependencies, so one shared instance serves every caller. Each get() still calls
 * NetworkModule.provideOkHttpClient() again.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements I1.a_2 {
  public static NetworkModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient();
    k.d(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * This holder class is initialised on the first create() call, which builds INSTANCE lazily and
   * thread-safely.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE = new NetworkModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
