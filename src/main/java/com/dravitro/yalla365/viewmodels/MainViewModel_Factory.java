/*
 * Builds a MainViewModel from an Application and a Repository, each taken from its Provider. get()
 * fetches both values at call time, so every call constructs a fresh MainViewModel. create() only
 * wraps the two providers, and newInstance() is the direct constructor call that get() uses.
 */
package com.dravitro.yalla365.viewmodels;

import android.app.Application;
import com.dravitro.yalla365.di.Repository;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Repository> repositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Repository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the Application is fetched before the
    // Repository, matching the order of the MainViewModel constructor.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Repository> repositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(Application application, Repository repository) {
    return new MainViewModel(application, repository);
  }
}
