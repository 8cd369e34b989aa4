/*
 * Supplies TranslationCacheService by calling NetworkModule.AppModule's provider method with a
 * Context from contextProvider. get fetches a Context and calls the module on every call, and the
 * static method lets callers skip the factory.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

import com.dravitro.yalla365.adapter.TranslationCacheService;

public final class NetworkModule_AppModule_ProvideTranslationCacheServiceFactory implements Factory<TranslationCacheService> {
  private final Provider contextProvider;

  public NetworkModule_AppModule_ProvideTranslationCacheServiceFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationCacheService get() {
    return provideTranslationCacheService((Context) contextProvider.get());
  }

  public static NetworkModule_AppModule_ProvideTranslationCacheServiceFactory create(
      Provider contextProvider) {
    return new NetworkModule_AppModule_ProvideTranslationCacheServiceFactory(contextProvider);
  }

  public static TranslationCacheService provideTranslationCacheService(Context context) {
    TranslationCacheService service = NetworkModule.AppModule.INSTANCE.provideTranslationCacheService(context);
    // Throws NullPointerException if the module returns null, so this factory never hands out
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
