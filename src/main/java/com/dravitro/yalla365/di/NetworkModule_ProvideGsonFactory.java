/*
 * Supplies Gson through NetworkModule's provides method. The factory has no inputs or state, so
 * create always returns one shared instance kept in a nested holder.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so each call invokes the module method again.
    return provideGson();
  }

  /**
   * Defers building the shared factory until create first touches this class, relying on the JVM's
   * lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
