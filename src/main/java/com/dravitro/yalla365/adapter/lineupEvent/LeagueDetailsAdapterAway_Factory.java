/*
 * Supplies LeagueDetailsAdapterAway objects to Dagger. create stores three providers, and each get
 * call reads one value from every provider and passes them to newInstance, which runs the
 * adapter's constructor. newInstance can also be called directly when the arguments are already at
 * hand.
 */
package com.dravitro.yalla365.adapter.lineupEvent;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.dravitro.yalla365.adapter.TranslationService;

public final class LeagueDetailsAdapterAway_Factory implements Factory<LeagueDetailsAdapterAway> {
  /**
   * Raw Provider, so its value is cast to Integer in get and then unboxed to the int that the
   * constructor takes.
   */
  private final Provider homeIdProvider;

  private final Provider contextProvider;

  private final Provider translationServiceProvider;

  public LeagueDetailsAdapterAway_Factory(Provider homeIdProvider,
      Provider contextProvider, Provider translationServiceProvider) {
    this.homeIdProvider = homeIdProvider;
    this.contextProvider = contextProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public LeagueDetailsAdapterAway get() {
    // Providers are read in the order home id, context, translation service. A null home id throws
    // NullPointerException when the Integer is unboxed for newInstance.
    return newInstance((Integer) homeIdProvider.get(), (Context) contextProvider.get(),
        (TranslationService) translationServiceProvider.get());
  }

  public static LeagueDetailsAdapterAway_Factory create(Provider homeIdProvider,
      Provider contextProvider, Provider translationServiceProvider) {
    return new LeagueDetailsAdapterAway_Factory(homeIdProvider, contextProvider, translationServiceProvider);
  }

  public static LeagueDetailsAdapterAway newInstance(int homeId, Context context,
      TranslationService translationService) {
    return new LeagueDetailsAdapterAway(homeId, context, translationService);
  }
}
