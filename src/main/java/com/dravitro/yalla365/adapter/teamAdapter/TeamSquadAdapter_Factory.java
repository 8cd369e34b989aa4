/*
 * Supplies TeamSquadAdapter objects to Dagger. Each get call reads one translation service from
 * the stored provider and passes it to newInstance, which runs the constructor.
 */
package com.dravitro.yalla365.adapter.teamAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dravitro.yalla365.adapter.TranslationService;

public final class TeamSquadAdapter_Factory implements Factory<TeamSquadAdapter> {
  private final Provider translationServiceProvider;

  public TeamSquadAdapter_Factory(Provider translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public TeamSquadAdapter get() {
    // A new adapter is built on every call. The raw provider's result is cast before it is passed
    // on.
    return newInstance((TranslationService) translationServiceProvider.get());
  }

  public static TeamSquadAdapter_Factory create(
      Provider translationServiceProvider) {
    return new TeamSquadAdapter_Factory(translationServiceProvider);
  }

  public static TeamSquadAdapter newInstance(TranslationService translationService) {
    return new TeamSquadAdapter(translationService);
  }
}
