package com.dravitro.yalla365.leaguedetailsfragment;

import com.dravitro.yalla365.adapter.TranslationService;

/**
 * Fills translationService, MatchLineup's only injected field. It takes a fresh value from the
 * provider on every injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchLineup_MembersInjector implements x1.a_2 {
  private final I1.a_2 translationServiceProvider;

  public MatchLineup_MembersInjector(I1.a_2 translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static x1.a_2 create(
      I1.a_2 translationServiceProvider) {
    return new MatchLineup_MembersInjector(translationServiceProvider);
  }

  // The argument is cast, so anything other than a MatchLineup throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((MatchLineup) instance);
  }

  public void injectMembers(MatchLineup instance) {
    injectTranslationService(instance, (TranslationService) translationServiceProvider.get());
  }

  public static void injectTranslationService(MatchLineup instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
