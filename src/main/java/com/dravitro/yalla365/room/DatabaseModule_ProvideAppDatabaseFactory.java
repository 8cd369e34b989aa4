/*
 * Dagger factory for AppDatabase. get takes a Context from the provider and passes it to the
 * static provideAppDatabase, which delegates to the DatabaseModule singleton and rejects a null
 * result.
 */
package com.dravitro.yalla365.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);
    // If the module returns a null database, this throws NullPointerException rather than letting
    // the null reach injection sites.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
