package com.dravitro.yalla365.room;

import I1.a_2;

import V.k;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements a_2 {
  private final a_2 contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each get goes through the module again. This class holds no database instance.
  @Override
  public AppDatabase get() {
    return provideAppDatabase((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      a_2 contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  // This static path is for callers that already hold a Context.
  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);
    k.d(database);
    return database;
  }
}
