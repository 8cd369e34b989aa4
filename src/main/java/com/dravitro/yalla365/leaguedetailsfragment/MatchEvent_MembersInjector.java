/*
 * Fills three fields of a MatchEvent from Dagger providers: the translation service, the video
 * link service and the notification service. injectMembers takes one value from each provider,
 * casts it and hands it to the matching static setter, which writes the field directly. The static
 * setters also let a caller assign a single field without going through a provider.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.adapter.NotificationService;
import com.dravitro.yalla365.adapter.TranslationService;
import com.dravitro.yalla365.util.VideoLinkService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchEvent_MembersInjector implements MembersInjector<MatchEvent> {
  // These are raw Providers, so a binding that yields the wrong type fails only at the cast inside
  // injectMembers, with a ClassCastException.
  private final Provider translationServiceProvider;

  private final Provider videoLinkServiceProvider;

  private final Provider notificationServiceProvider;

  public MatchEvent_MembersInjector(Provider translationServiceProvider,
      Provider videoLinkServiceProvider,
      Provider notificationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.videoLinkServiceProvider = videoLinkServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<MatchEvent> create(
      Provider translationServiceProvider,
      Provider videoLinkServiceProvider,
      Provider notificationServiceProvider) {
    return new MatchEvent_MembersInjector(translationServiceProvider, videoLinkServiceProvider, notificationServiceProvider);
  }

  public void injectMembers(MatchEvent instance) {
    // Every injection asks each provider again. Whether instances are shared therefore depends on
    // how the providers are scoped, not on this class.
    injectTranslationService(instance, (TranslationService) translationServiceProvider.get());
    injectVideoLinkService(instance, (VideoLinkService) videoLinkServiceProvider.get());
    injectNotificationService(instance, (NotificationService) notificationServiceProvider.get());
  }

  public static void injectTranslationService(MatchEvent instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  public static void injectVideoLinkService(MatchEvent instance,
      VideoLinkService videoLinkService) {
    instance.videoLinkService = videoLinkService;
  }

  public static void injectNotificationService(MatchEvent instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
