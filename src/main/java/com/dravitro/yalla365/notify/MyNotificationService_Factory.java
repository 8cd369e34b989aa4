/*
 * Dagger factory for MyNotificationService. Each call to get pulls a Context from the provider and
 * passes it to the static newInstance, which constructs a new service every time.
 */
package com.dravitro.yalla365.notify;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyNotificationService_Factory implements Factory<MyNotificationService> {
  private final Provider contextProvider;

  public MyNotificationService_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyNotificationService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MyNotificationService_Factory create(Provider contextProvider) {
    return new MyNotificationService_Factory(contextProvider);
  }

  public static MyNotificationService newInstance(Context context) {
    return new MyNotificationService(context);
  }
}
