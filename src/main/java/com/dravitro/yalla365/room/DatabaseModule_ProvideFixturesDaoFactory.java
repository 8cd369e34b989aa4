/*
 * Dagger factory for FixturesDao. Each call to get pulls an AppDatabase from the provider and asks
 * the DatabaseModule singleton for the DAO, rejecting a null result.
 */
package com.dravitro.yalla365.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideFixturesDaoFactory implements Factory<FixturesDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideFixturesDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FixturesDao get() {
    // This factory caches nothing, so how many databases and DAOs exist depends on how the
    // provider is scoped.
    return provideFixturesDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideFixturesDaoFactory create(
      Provider databaseProvider) {
    return new DatabaseModule_ProvideFixturesDaoFactory(databaseProvider);
  }

  public static FixturesDao provideFixturesDao(AppDatabase database) {
    FixturesDao dao = DatabaseModule.INSTANCE.provideFixturesDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
