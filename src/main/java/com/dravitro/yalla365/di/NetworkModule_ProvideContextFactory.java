package com.dravitro.yalla365.di;

import V.k;

import android.content.Context;

/**
 * Passes the upstream Context through NetworkModule.provideContext and returns that result, not
 * the input.
 */
public final class NetworkModule_ProvideContextFactory implements I1.a_2 {
  private final I1.a_2 contextProvider;

  public NetworkModule_ProvideContextFactory(I1.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(I1.a_2 contextProvider) {
    return new NetworkModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    Context providedContext = NetworkModule.INSTANCE.provideContext(context);
    k.d(providedContext);
    return providedContext;
  }
}
