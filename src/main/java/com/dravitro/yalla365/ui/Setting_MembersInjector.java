/*
 * Sets the single injected field of a Setting: injectMembers asks the stored provider for a
 * TimeZoneService and writes it through the static injectTimeZoneService.
 */
package com.dravitro.yalla365.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.util.TimeZoneService;

public final class Setting_MembersInjector implements MembersInjector<Setting> {
  private final Provider timeZoneServiceProvider;

  public Setting_MembersInjector(Provider timeZoneServiceProvider) {
    this.timeZoneServiceProvider = timeZoneServiceProvider;
  }

  public static MembersInjector<Setting> create(
      Provider timeZoneServiceProvider) {
    return new Setting_MembersInjector(timeZoneServiceProvider);
  }

  public void injectMembers(Setting instance) {
    // Each call does a fresh provider lookup, and the cast throws ClassCastException if the
    // provider yields another type.
    injectTimeZoneService(instance, (TimeZoneService) timeZoneServiceProvider.get());
  }

  public static void injectTimeZoneService(Setting instance, TimeZoneService timeZoneService) {
    instance.timeZoneService = timeZoneService;
  }
}
