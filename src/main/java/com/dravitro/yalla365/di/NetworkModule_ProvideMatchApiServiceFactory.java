/*
 * Produces the MatchApiService for Dagger. Each get asks the Retrofit provider for an instance and
 * passes it to NetworkModule's provides method, which must not return null.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.dravitro.yalla365.retrofit.MatchApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMatchApiServiceFactory implements Factory<MatchApiService> {
  public NetworkModule_ProvideMatchApiServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideMatchApiServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideMatchApiServiceFactory(retrofitProvider);
  }

  public static MatchApiService provideMatchApiService(Retrofit retrofit) {
    MatchApiService service = NetworkModule.INSTANCE.provideMatchApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public MatchApiService get() {
    // The raw Provider gives no compile-time type, so this cast is what enforces that the bound
    // object is a Retrofit; any other type fails here with ClassCastException.
    return provideMatchApiService((Retrofit) retrofitProvider.get());
  }

  /**
   * Declared after the methods but still assigned exactly once, in the constructor, as final
   * requires.
   */
  private final Provider retrofitProvider;
}
