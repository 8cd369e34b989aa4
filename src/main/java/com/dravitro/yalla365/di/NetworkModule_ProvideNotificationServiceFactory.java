package com.dravitro.yalla365.di;

import V.k;

import android.content.Context;

import com.dravitro.yalla365.adapter.NotificationService;

/**
 * contextProvider is read only when get() runs, not at construction. So the Context comes from the
 * provider's binding at call time.
 */
public final class NetworkModule_ProvideNotificationServiceFactory implements I1.a_2 {
  private final I1.a_2 contextProvider;

  public NetworkModule_ProvideNotificationServiceFactory(I1.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(I1.a_2 contextProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(contextProvider);
  }

  public static NotificationService provideNotificationService(Context context) {
    NotificationService service = NetworkModule.INSTANCE.provideNotificationService(context);
    k.d(service);
    return service;
  }

  @Override
  public NotificationService get() {
      // The cast throws ClassCastException unless a Context is supplied.
      return provideNotificationService((Context) contextProvider.get());
  }
}
