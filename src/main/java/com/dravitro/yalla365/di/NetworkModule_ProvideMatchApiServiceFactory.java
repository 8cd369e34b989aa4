package com.dravitro.yalla365.di;

import V.k;

import com.dravitro.yalla365.retrofit.MatchApiService;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit from retrofitProvider into a MatchApiService. Each get() asks the provider
 * and NetworkModule again.
 */
public final class NetworkModule_ProvideMatchApiServiceFactory implements I1.a_2 {
  public NetworkModule_ProvideMatchApiServiceFactory(I1.a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideMatchApiServiceFactory create(I1.a_2 retrofitProvider) {
    return new NetworkModule_ProvideMatchApiServiceFactory(retrofitProvider);
  }

  public static MatchApiService provideMatchApiService(Retrofit retrofit) {
    MatchApiService service = NetworkModule.INSTANCE.provideMatchApiService(retrofit);
    k.d(service);
    return service;
  }

  @Override
  public MatchApiService get() {
    // The cast throws ClassCastException unless retrofitProvider yields a Retrofit.
    return provideMatchApiService((Retrofit) retrofitProvider.get());
  }

  private final I1.a_2 retrofitProvider;
}
