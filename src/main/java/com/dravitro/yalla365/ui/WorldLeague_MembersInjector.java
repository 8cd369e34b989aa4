/*
 * Fills four injected fields of a WorldLeague: the constructor stores one provider per dependency,
 * and injectMembers fetches each and writes it through its matching static setter, which callers
 * can also use alone to set one field.
 */
package com.dravitro.yalla365.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.ads.FacebookAdsManager;
import com.dravitro.yalla365.di.Repository;
import com.dravitro.yalla365.translationmaps.TranslateAdapter;
import com.dravitro.yalla365.util.TimeZoneService;

public final class WorldLeague_MembersInjector implements MembersInjector<WorldLeague> {
  private final Provider repositoryProvider;

  private final Provider facebookAdsManagerProvider;

  private final Provider translateAdapterProvider;

  private final Provider timeZoneServiceProvider;

  public WorldLeague_MembersInjector(Provider repositoryProvider,
      Provider facebookAdsManagerProvider,
      Provider translateAdapterProvider,
      Provider timeZoneServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.facebookAdsManagerProvider = facebookAdsManagerProvider;
    this.translateAdapterProvider = translateAdapterProvider;
    this.timeZoneServiceProvider = timeZoneServiceProvider;
  }

  public static MembersInjector<WorldLeague> create(Provider repositoryProvider,
      Provider facebookAdsManagerProvider,
      Provider translateAdapterProvider,
      Provider timeZoneServiceProvider) {
    return new WorldLeague_MembersInjector(repositoryProvider, facebookAdsManagerProvider, translateAdapterProvider, timeZoneServiceProvider);
  }

  /**
   * Fields are written in a fixed order: repository, ads manager, translate adapter, time-zone
   * service; if a provider or cast throws, the fields after it are not written.
   */
  public void injectMembers(WorldLeague instance) {
    injectRepository(instance, (Repository) repositoryProvider.get());
    injectFacebookAdsManager(instance, (FacebookAdsManager) facebookAdsManagerProvider.get());
    injectTranslateAdapter(instance, (TranslateAdapter) translateAdapterProvider.get());
    injectTimeZoneService(instance, (TimeZoneService) timeZoneServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so WorldLeague's fields must be reachable from
   * this package.
   */
  public static void injectRepository(WorldLeague instance, Repository repository) {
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
