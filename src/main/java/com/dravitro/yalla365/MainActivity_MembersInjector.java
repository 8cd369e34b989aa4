/*
 * Sets MainActivity's myNotificationService field. The provider given to the constructor or to
 * create() is asked for a service on each injectMembers call. The static
 * injectMyNotificationService writes the value straight into the field, so that field cannot be
 * private.
 */
package com.dravitro.yalla365;

import com.dravitro.yalla365.notify.MyNotificationService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MyNotificationService> myNotificationServiceProvider;

  public MainActivity_MembersInjector(
      Provider<MyNotificationService> myNotificationServiceProvider) {
    this.myNotificationServiceProvider = myNotificationServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MyNotificationService> myNotificationServiceProvider) {
    return new MainActivity_MembersInjector(myNotificationServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call makes a fresh get(), so whether instances are shared depends on how the provider's
    // binding is scoped.
    injectMyNotificationService(instance, myNotificationServiceProvider.get());
  }

  @InjectedFieldSignature("com.dravitro.yalla365.MainActivity.myNotificationService")
  public static void injectMyNotificationService(MainActivity instance,
      MyNotificationService myNotificationService) {
    instance.myNotificationService = myNotificationService;
  }
}
