/*
 * Creates RemoteDataSource by calling its constructor directly with a MatchApiService from the
 * held provider. There is no null check, unlike the module-backed factories, because a constructor
 * cannot return null.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dravitro.yalla365.retrofit.MatchApiService;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider matchApiServiceProvider;

  public RemoteDataSource_Factory(Provider matchApiServiceProvider) {
    this.matchApiServiceProvider = matchApiServiceProvider;
  }

  public static RemoteDataSource_Factory create(Provider matchApiServiceProvider) {
    return new RemoteDataSource_Factory(matchApiServiceProvider);
  }

  /**
   * Static entry for building a RemoteDataSource from a service already in hand, bypassing the
   * provider.
   */
  public static RemoteDataSource newInstance(MatchApiService matchApiService) {
    return new RemoteDataSource(matchApiService);
  }

  @Override
  public RemoteDataSource get() {
    return newInstance((MatchApiService) matchApiServiceProvider.get());
  }
}
