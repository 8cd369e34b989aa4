/*
 * Builds a CupViewModel from an Application and a Repository, each taken from its Provider. get()
 * asks both providers at the moment it is called, so every call constructs a new CupViewModel.
 * create() only wraps the providers, and newInstance() is the plain constructor call that get()
 * uses.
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
public final class CupViewModel_Factory implements Factory<CupViewModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Repository> repositoryProvider;

  public CupViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<Repository> repositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CupViewModel get() {
    // Java evaluates the arguments left to right, so the Application is fetched before the
    // Repository, in the constructor's parameter order.
    return newInstance(mApplicationProvider.get(), repositoryProvider.get());
  }

  public static CupViewModel_Factory create(Provider<Application> mApplicationProvider,
      Provider<Repository> repositoryProvider) {
    return new CupViewModel_Factory(mApplicationProvider, repositoryProvider);
  }

  public static CupViewModel newInstance(Application mApplication, Repository repository) {
    return new CupViewModel(mApplication, repository);
  }
}
