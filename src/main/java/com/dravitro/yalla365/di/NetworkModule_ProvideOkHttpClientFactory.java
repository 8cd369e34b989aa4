/*
 * Supplies OkHttpClient via NetworkModule. With no dependencies the factory is stateless, and
 * create returns one shared instance.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public static NetworkModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // This factory stores no client, so each call reaches the module method afresh.
    return provideOkHttpClient();
  }

  /**
   * Builds the shared factory on the first call to create, relying on lazy class initialization.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE = new NetworkModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
