package com.dravitro.yalla365.notify;

import I1.a_2;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyNotificationService_Factory implements a_2 {
  private final a_2 contextProvider;

  public MyNotificationService_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each get reads the context provider again and builds a new service. Nothing is cached here.
  @Override
  public MyNotificationService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MyNotificationService_Factory create(a_2 contextProvider) {
    return new MyNotificationService_Factory(contextProvider);
  }

  // This static path is for callers that already hold a Context.
  public static MyNotificationService newInstance(Context context) {
    return new MyNotificationService(context);
  }
}
