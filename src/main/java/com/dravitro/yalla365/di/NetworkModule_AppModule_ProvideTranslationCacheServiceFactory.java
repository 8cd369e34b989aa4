package com.dravitro.yalla365.di;

import V.k;

import android.content.Context;

import com.dravitro.yalla365.adapter.TranslationCacheService;

/**
 * Each get() fetches the current Context and builds through NetworkModule.AppModule. No result is
 * kept here.
 */
public final class NetworkModule_AppModule_ProvideTranslationCacheServiceFactory implements I1.a_2 {
  private final I1.a_2 contextProvider;

  public NetworkModule_AppModule_ProvideTranslationCacheServiceFactory(
      I1.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationCacheService get() {
    return provideTranslationCacheService((Context) contextProvider.get());
  }

  public static NetworkModule_AppModule_ProvideTranslationCacheServiceFactory create(
      I1.a_2 contextProvider) {
    return new NetworkModule_AppModule_ProvideTranslationCacheServiceFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static TranslationCacheService provideTranslationCacheService(Context context) {
    TranslationCacheService service = NetworkModule.AppModule.INSTANCE.provideTranslationCacheService(context);
    k.d(service);
    return service;
  }
}
