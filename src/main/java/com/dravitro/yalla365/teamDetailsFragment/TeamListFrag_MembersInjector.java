/*
 * Fills TeamListFrag's adapter and translationService fields. injectMembers draws one value from
 * each provider and stores it through the static helpers, which can also be called alone to set a
 * single field.
 */
package com.dravitro.yalla365.teamDetailsFragment;

import com.dravitro.yalla365.adapter.TranslationService;
import com.dravitro.yalla365.adapter.teamAdapter.TeamSquadAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TeamListFrag_MembersInjector implements MembersInjector<TeamListFrag> {
  private final Provider<TeamSquadAdapter> adapterProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public TeamListFrag_MembersInjector(Provider<TeamSquadAdapter> adapterProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.adapterProvider = adapterProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<TeamListFrag> create(
      Provider<TeamSquadAdapter> adapterProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new TeamListFrag_MembersInjector(adapterProvider, translationServiceProvider);
  }

  @Override
  public void injectMembers(TeamListFrag instance) {
    // Adapter is set before translationService. Both are drawn fresh on every call, so any sharing
    // depends on the providers.
    injectAdapter(instance, adapterProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectAdapter(TeamListFrag instance, TeamSquadAdapter adapter) {
    // A direct field write, so this field must not be private in TeamListFrag.
    instance.adapter = adapter;
  }

  public static void injectTranslationService(TeamListFrag instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
