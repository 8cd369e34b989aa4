/*
 * Builds Repository by constructor injection from two providers. Get resolves the RemoteDataSource
 * first, then the AppDatabase, and passes both to Repository's constructor, so each call yields a
 * new Repository as far as this class goes.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dravitro.yalla365.room.AppDatabase;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider remoteDataSourceProvider;

  private final Provider appDatabaseProvider;

  /**
   * Providers must be given in this order, remote source then database. With raw types, a swap
   * surfaces only as a ClassCastException in get.
   */
  public Repository_Factory(Provider remoteDataSourceProvider, Provider appDatabaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static Repository_Factory create(Provider remoteDataSourceProvider, Provider appDatabaseProvider) {
    return new Repository_Factory(remoteDataSourceProvider, appDatabaseProvider);
  }

  public static Repository newInstance(RemoteDataSource remoteDataSource, AppDatabase appDatabase) {
    return new Repository(remoteDataSource, appDatabase);
  }

  @Override
  public Repository get() {
    return newInstance((RemoteDataSource) remoteDataSourceProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }
}
