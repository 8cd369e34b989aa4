/*
 * Supplies LeagueDetailsAdapter objects to Dagger. create keeps three providers, and each get call
 * pulls a home id, a context and a translation service from them and hands the three values to
 * newInstance, which runs the constructor. newInstance also serves callers that already hold the
 * arguments.
 */
package com.dravitro.yalla365.adapter.lineupEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.dravitro.yalla365.adapter.TranslationService;

public final class LeagueDetailsAdapter_Factory implements Factory<LeagueDetailsAdapter> {
  private final Provider homeIdProvider;

  private final Provider contextProvider;

  private final Provider translationServiceProvider;

  public LeagueDetailsAdapter_Factory(Provider homeIdProvider,
      Provider contextProvider, Provider translationServiceProvider) {
    this.homeIdProvider = homeIdProvider;
    this.contextProvider = contextProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public LeagueDetailsAdapter get() {
    // Each call builds a new adapter from fresh provider reads. A null from the home id provider
    // fails with NullPointerException when the Integer is unboxed to int.
    return newInstance((Integer) homeIdProvider.get(), (Context) contextProvider.get(),
        (TranslationService) translationServiceProvider.get());
  }

  public static LeagueDetailsAdapter_Factory create(Provider homeIdProvider,
      Provider contextProvider, Provider translationServiceProvider) {
    return new LeagueDetailsAdapter_Factory(homeIdProvider, contextProvider, translationServiceProvider);
  }

  public static LeagueDetailsAdapter newInstance(int homeId, Context context,
      TranslationService translationService) {
    return new LeagueDetailsAdapter(homeId, context, translationService);
  }
}
