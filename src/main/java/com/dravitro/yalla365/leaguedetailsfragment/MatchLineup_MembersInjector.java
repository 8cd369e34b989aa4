/*
 * Sets the translation service field of a MatchLineup. injectMembers takes one value from the
 * provider, casts it and passes it to the static setter, which assigns the field directly.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.adapter.TranslationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchLineup_MembersInjector implements MembersInjector<MatchLineup> {
  private final Provider translationServiceProvider;

  public MatchLineup_MembersInjector(Provider translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<MatchLineup> create(
      Provider translationServiceProvider) {
    return new MatchLineup_MembersInjector(translationServiceProvider);
  }

  public void injectMembers(MatchLineup instance) {
    // Each injection calls get again. A provider that yields the wrong type fails here with a
    // ClassCastException.
    injectTranslationService(instance, (TranslationService) translationServiceProvider.get());
  }

  public static void injectTranslationService(MatchLineup instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
