package com.dravitro.yalla365.di;

import com.dravitro.yalla365.retrofit.MatchApiService;

/**
 * Builds RemoteDataSource with its constructor directly rather than through NetworkModule, so no
 * module method sits in between.
 */
public final class RemoteDataSource_Factory implements I1.a_2 {
  private final I1.a_2 matchApiServiceProvider;

  public RemoteDataSource_Factory(I1.a_2 matchApiServiceProvider) {
    this.matchApiServiceProvider = matchApiServiceProvider;
  }

  public static RemoteDataSource_Factory create(I1.a_2 matchApiServiceProvider) {
    return new RemoteDataSource_Factory(matchApiServiceProvider);
  }

  public static RemoteDataSource newInstance(MatchApiService matchApiService) {
    return new RemoteDataSource(matchApiService);
  }

  @Override
  public RemoteDataSource get() {
    // A new RemoteDataSource is created on every get().
    return newInstance((MatchApiService) matchApiServiceProvider.get());
  }
}
