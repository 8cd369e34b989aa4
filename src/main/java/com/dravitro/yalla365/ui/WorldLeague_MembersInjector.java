package com.dravitro.yalla365.ui;

import com.dravitro.yalla365.ads.FacebookAdsManager;
import com.dravitro.yalla365.di.Repository;
import com.dravitro.yalla365.translationmaps.TranslateAdapter;
import com.dravitro.yalla365.util.TimeZoneService;

/**
 * Fills WorldLeague's four injected fields from their providers.
 */
public final class WorldLeague_MembersInjector implements x1.a_2 {
  private final I1.a_2 repositoryProvider;

  private final I1.a_2 facebookAdsManagerProvider;

  private final I1.a_2 translateAdapterProvider;

  private final I1.a_2 timeZoneServiceProvider;

  public WorldLeague_MembersInjector(I1.a_2 repositoryProvider,
      I1.a_2 facebookAdsManagerProvider,
      I1.a_2 translateAdapterProvider,
      I1.a_2 timeZoneServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.facebookAdsManagerProvider = facebookAdsManagerProvider;
    this.translateAdapterProvider = translateAdapterProvider;
    this.timeZoneServiceProvider = timeZoneServiceProvider;
  }

  public static x1.a_2 create(I1.a_2 repositoryProvider,
      I1.a_2 facebookAdsManagerProvider,
      I1.a_2 translateAdapterProvider,
      I1.a_2 timeZoneServiceProvider) {
    return new WorldLeague_MembersInjector(repositoryProvider, facebookAdsManagerProvider, translateAdapterProvider, timeZoneServiceProvider);
  }

  public void injectMembers(Object instance) {
    // Raw entry point: anything but a WorldLeague fails the cast.
    injectMembers((WorldLeague) instance);
  }

  public void injectMembers(WorldLeague instance) {
    // The order is fixed: repository, ads manager, adapter, then time zone service. Each provider
    // is queried once per call, and a wrong type fails its cast before the later fields are set.
    injectRepository(instance, (Repository) repositoryProvider.get());
    injectFacebookAdsManager(instance, (FacebookAdsManager) facebookAdsManagerProvider.get());
    injectTranslateAdapter(instance, (TranslateAdapter) translateAdapterProvider.get());
    injectTimeZoneService(instance, (TimeZoneService) timeZoneServiceProvider.get());
  }

  public static void injectRepository(WorldLeague instance, Repository repository) {
    // These are direct field writes, so every target field must stay visible to this package.
    instance.repository = repository;
  }

  public static void injectFacebookAdsManager(WorldLeague instance,
      FacebookAdsManager facebookAdsManager) {
    instance.facebookAdsManager = facebookAdsManager;
  }

  public static void injectTranslateAdapter(WorldLeague instance,
      TranslateAdapter translateAdapter) {
    instance.translateAdapter = translateAdapter;
  }

  public static void injectTimeZoneService(WorldLeague instance,
      TimeZoneService timeZoneService) {
    instance.timeZoneService = timeZoneService;
  }
}
