package com.dravitro.yalla365.room;

import I1.a_2;

import V.k;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideFixturesDaoFactory implements a_2 {
  private final a_2 databaseProvider;

  public DatabaseModule_ProvideFixturesDaoFactory(a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FixturesDao get() {
    // Each get asks databaseProvider again and passes the result to the module. No DAO is kept
    // here.
    return provideFixturesDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideFixturesDaoFactory create(
      a_2 databaseProvider) {
    return new DatabaseModule_ProvideFixturesDaoFactory(databaseProvider);
  }

  // This static path is for callers that already hold an AppDatabase.
  public static FixturesDao provideFixturesDao(AppDatabase database) {
    FixturesDao dao = DatabaseModule.INSTANCE.provideFixturesDao(database);
    k.d(dao);
    return dao;
  }
}
