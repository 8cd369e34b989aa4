/*
 * Builds TeamSelectionViewModel objects: get asks the stored provider for a TeamsRepository, casts
 * it and passes it to newInstance, which calls the constructor.
 */
package com.dravitro.yalla365.teamSelection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeamSelectionViewModel_Factory implements Factory<TeamSelectionViewModel> {
  private final Provider repositoryProvider;

  public TeamSelectionViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamSelectionViewModel get() {
    // Builds a new view model on each call, and the cast throws ClassCastException if the provider
    // yields another type.
    return newInstance((TeamsRepository) repositoryProvider.get());
  }

  public static TeamSelectionViewModel_Factory create(Provider repositoryProvider) {
    return new TeamSelectionViewModel_Factory(repositoryProvider);
  }

  public static TeamSelectionViewModel newInstance(TeamsRepository repository) {
    return new TeamSelectionViewModel(repository);
  }
}
