package com.dravitro.yalla365.notify;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.dravitro.yalla365.adapter.MatchNotificationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchNotificationService_Factory implements Factory<MatchNotificationService> {
  private final Provider contextProvider;

  public MatchNotificationService_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The service is the single adapter.MatchNotificationService object, so each get returns it.
  @Override
  public MatchNotificationService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MatchNotificationService_Factory create(Provider contextProvider) {
    return new MatchNotificationService_Factory(contextProvider);
  }

  // This static path is for callers that already hold a Context; the object needs none.
  public static MatchNotificationService newInstance(Context context) {
    return MatchNotificationService.INSTANCE;
  }
}
