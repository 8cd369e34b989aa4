/*
 * Builds a FavouriteViewModel from an Application, a Repository and a MyNotificationService, each
 * taken from its Provider. get() asks all three providers on every call, so each call yields a new
 * FavouriteViewModel rather than reusing one. create() only stores the providers. newInstance() is
 * the direct constructor call and works without providers.
 */
package com.dravitro.yalla365.viewmodels;

import android.app.Application;
import com.dravitro.yalla365.di.Repository;
import com.dravitro.yalla365.notify.MyNotificationService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MyNotificationService> notificationServiceProvider;

  public FavouriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Repository> repositoryProvider,
      Provider<MyNotificationService> notificationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // The arguments are fetched left to right as application, repository, then
    // notificationService, which is the order of the FavouriteViewModel constructor.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), notificationServiceProvider.get());
  }

  public static FavouriteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Repository> repositoryProvider,
      Provider<MyNotificationService> notificationServiceProvider) {
    return new FavouriteViewModel_Factory(applicationProvider, repositoryProvider, notificationServiceProvider);
  }

  public static FavouriteViewModel newInstance(Application application, Repository repository,
      MyNotificationService notificationService) {
    // A change to the FavouriteViewModel constructor's parameters has to be mirrored here, in
    // get() and in the provider fields, or this class no longer compiles.
    return new FavouriteViewModel(application, repository, notificationService);
  }
}
