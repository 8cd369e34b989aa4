package com.dravitro.yalla365.teamSelection;

import I1.a_2;

import android.content.Context;

import com.dravitro.yalla365.retrofit.MatchApiService;

public final class TeamsRepository_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 apiServiceProvider;

  public TeamsRepository_Factory(a_2 contextProvider, a_2 apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeamsRepository get() {
    // Each call takes a fresh value from both providers, context first. A provider yielding the
    // wrong type fails its cast here.
    return newInstance((Context) contextProvider.get(), (MatchApiService) apiServiceProvider.get());
  }

  public static TeamsRepository_Factory create(a_2 contextProvider, a_2 apiServiceProvider) {
    return new TeamsRepository_Factory(contextProvider, apiServiceProvider);
  }

  /**
   * Builds the repository directly from the given values, bypassing the providers.
   */
  public static TeamsRepository newInstance(Context context, MatchApiService apiService) {
    return new TeamsRepository(context, apiService);
  }
}
