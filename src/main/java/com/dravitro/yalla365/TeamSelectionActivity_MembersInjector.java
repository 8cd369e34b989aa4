/*
 * Fills TeamSelectionActivity's myNotificationService field from a Provider. The injector keeps
 * the provider, and each injectMembers call asks it for an instance and writes that instance into
 * the activity through the static setter. The setter can also be called on its own when a service
 * is already in hand. The field is assigned directly, so it must be visible from this package.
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
public final class TeamSelectionActivity_MembersInjector implements MembersInjector<TeamSelectionActivity> {
  private final Provider<MyNotificationService> myNotificationServiceProvider;

  public TeamSelectionActivity_MembersInjector(
      Provider<MyNotificationService> myNotificationServiceProvider) {
    this.myNotificationServiceProvider = myNotificationServiceProvider;
  }

  public static MembersInjector<TeamSelectionActivity> create(
      Provider<MyNotificationService> myNotificationServiceProvider) {
    return new TeamSelectionActivity_MembersInjector(myNotificationServiceProvider);
  }

  @Override
  public void injectMembers(TeamSelectionActivity instance) {
    // get() is called once per injection, so whether two activities share one service depends on
    // how the provider's binding is scoped.
    injectMyNotificationService(instance, myNotificationServiceProvider.get());
  }

  @InjectedFieldSignature("com.dravitro.yalla365.TeamSelectionActivity.myNotificationService")
  public static void injectMyNotificationService(TeamSelectionActivity instance,
      MyNotificationService myNotificationService) {
    instance.myNotificationService = myNotificationService;
  }
}
