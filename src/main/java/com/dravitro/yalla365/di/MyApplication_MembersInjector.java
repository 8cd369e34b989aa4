/*
 * Writes three MyApplication fields from three providers. injectMembers asks each provider for a
 * value once per call, in a fixed order, and stores it through the static inject methods, which
 * can also be called alone to set one field. Calling injectMembers twice replaces all three fields
 * with whatever the providers return the second time.
 */
package com.dravitro.yalla365.di;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.adapter.NotificationService;
import com.dravitro.yalla365.ads.FacebookAdsManager;
import com.dravitro.yalla365.notify.MyNotificationService;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider notificationServiceProvider;

  private final Provider facebookAdsManagerProvider;

  private final Provider myNotificationServiceProvider;

  public MyApplication_MembersInjector(Provider notificationServiceProvider,
      Provider facebookAdsManagerProvider,
      Provider myNotificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.facebookAdsManagerProvider = facebookAdsManagerProvider;
    this.myNotificationServiceProvider = myNotificationServiceProvider;
  }

  /**
   * Arguments are positional and share one type, so their order must match notificationService,
   * facebookAdsManager, myNotificationService; a swap shows up as a ClassCastException in
   * injectMembers.
   */
  public static MembersInjector<MyApplication> create(
      Provider notificationServiceProvider,
      Provider facebookAdsManagerProvider,
      Provider myNotificationServiceProvider) {
    return new MyApplication_MembersInjector(notificationServiceProvider, facebookAdsManagerProvider, myNotificationServiceProvider);
  }

  public void injectMembers(MyApplication instance) {
    // Each get may build a new object or return a shared one, depending on the provider given; if
    // a get throws, the fields after it stay unset.
    injectNotificationService(instance, (NotificationService) notificationServiceProvider.get());
    injectFacebookAdsManager(instance, (FacebookAdsManager) facebookAdsManagerProvider.get());
    injectMyNotificationService(instance, (MyNotificationService) myNotificationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field in MyApplication must not be private; the same holds
   * for the other two.
   */
  public static void injectNotificationService(MyApplication instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectFacebookAdsManager(MyApplication instance,
      FacebookAdsManager facebookAdsManager) {
    instance.facebookAdsManager = facebookAdsManager;
  }

  public static void injectMyNotificationService(MyApplication instance,
      MyNotificationService myNotificationService) {
    instance.myNotificationService = myNotificationService;
  }
}
