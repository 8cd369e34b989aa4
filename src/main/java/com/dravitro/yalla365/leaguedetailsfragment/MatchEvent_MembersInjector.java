package com.dravitro.yalla365.leaguedetailsfragment;

import com.dravitro.yalla365.adapter.NotificationService;
import com.dravitro.yalla365.adapter.TranslationService;
import com.dravitro.yalla365.util.VideoLinkService;

/**
 * Sets MatchEvent's three service fields. Each injectMembers call asks every provider again, so no
 * value is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchEvent_MembersInjector implements x1.a_2 {
  private final I1.a_2 translationServiceProvider;

  private final I1.a_2 videoLinkServiceProvider;

  private final I1.a_2 notificationServiceProvider;

  public MatchEvent_MembersInjector(I1.a_2 translationServiceProvider,
      I1.a_2 videoLinkServiceProvider,
      I1.a_2 notificationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.videoLinkServiceProvider = videoLinkServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static x1.a_2 create(
      I1.a_2 translationServiceProvider,
      I1.a_2 videoLinkServiceProvider,
      I1.a_2 notificationServiceProvider) {
    return new MatchEvent_MembersInjector(translationServiceProvider, videoLinkServiceProvider, notificationServiceProvider);
  }

  // This untyped entry point casts its argument, so anything other than a MatchEvent throws
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((MatchEvent) instance);
  }

  // Fields are set in the order translation, video link, notification. If a provider throws, the
  // earlier fields stay set and the later ones are left untouched.
  public void injectMembers(MatchEvent instance) {
    injectTranslationService(instance, (TranslationService) translationServiceProvider.get());
    injectVideoLinkService(instance, (VideoLinkService) videoLinkServiceProvider.get());
    injectNotificationService(instance, (NotificationService) notificationServiceProvider.get());
  }

  // These static setters write the fields directly, with no provider involved.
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
