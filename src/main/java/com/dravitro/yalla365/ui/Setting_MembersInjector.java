package com.dravitro.yalla365.ui;

import com.dravitro.yalla365.util.TimeZoneService;

public final class Setting_MembersInjector implements x1.a_2 {
  private final I1.a_2 timeZoneServiceProvider;

  public Setting_MembersInjector(I1.a_2 timeZoneServiceProvider) {
    this.timeZoneServiceProvider = timeZoneServiceProvider;
  }

  public static x1.a_2 create(
      I1.a_2 timeZoneServiceProvider) {
    return new Setting_MembersInjector(timeZoneServiceProvider);
  }

  public void injectMembers(Object instance) {
    // Raw entry point: anything but a Setting fails the cast.
    injectMembers((Setting) instance);
  }

  public void injectMembers(Setting instance) {
    // One provider lookup per call, and repeat calls overwrite the field.
    injectTimeZoneService(instance, (TimeZoneService) timeZoneServiceProvider.get());
  }

  public static void injectTimeZoneService(Setting instance, TimeZoneService timeZoneService) {
    // This is a direct field write, so timeZoneService must stay visible to this package.
    instance.timeZoneService = timeZoneService;
  }
}
