/*
 * Supplies NotificationService. Each get fetches a Context from the held provider and passes it to
 * NetworkModule's provides method, and a null result is rejected with an exception rather than
 * handed on.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

import com.dravitro.yalla365.adapter.NotificationService;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  /**
   * The Android Context is resolved lazily, so the context binding is consulted only when a
   * NotificationService is requested.
   */
  private final Provider contextProvider;

  public NetworkModule_ProvideNotificationServiceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider while keeping the same null check.
   */
  public static NotificationService provideNotificationService(Context context) {
    NotificationService service = NetworkModule.INSTANCE.provideNotificationService(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public NotificationService get() {
      return provideNotificationService((Context) contextProvider.get());
  }
}
