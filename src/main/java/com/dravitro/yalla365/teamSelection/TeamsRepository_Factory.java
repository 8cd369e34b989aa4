/*
 * Builds TeamsRepository objects from a Context and a MatchApiService: get fetches both from the
 * stored providers, casts them and passes them to newInstance, which calls the constructor.
 */
package com.dravitro.yalla365.teamSelection;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.dravitro.yalla365.retrofit.MatchApiService;

public final class TeamsRepository_Factory implements Factory<TeamsRepository> {
  private final Provider contextProvider;

  private final Provider apiServiceProvider;

  public TeamsRepository_Factory(Provider contextProvider, Provider apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeamsRepository get() {
    // The context is fetched before the API service on every call, and either cast throws
    // ClassCastException if its provider yields another type.
    return newInstance((Context) contextProvider.get(), (MatchApiService) apiServiceProvider.get());
  }

  public static TeamsRepository_Factory create(Provider contextProvider, Provider apiServiceProvider) {
    return new TeamsRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static TeamsRepository newInstance(Context context, MatchApiService apiService) {
    return new TeamsRepository(context, apiService);
  }
}
