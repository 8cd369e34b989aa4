/*
 * Passes a Context from contextProvider through NetworkModule.provideContext and returns the
 * result, refusing null. get repeats the call each time.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

public final class NetworkModule_ProvideContextFactory implements Factory<Context> {
  private final Provider contextProvider;

  public NetworkModule_ProvideContextFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    Context providedContext = NetworkModule.INSTANCE.provideContext(context);
    // Throws NullPointerException here if the module method returns null.
    Preconditions.checkNotNullFromProvides(providedContext);
    return providedContext;
  }
}
